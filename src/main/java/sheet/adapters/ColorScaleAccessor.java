/*
 * Exposes the cfvo and color lists of one CTColorScaleImpl through a single Function keyed by an
 * Integer position, with the selector fixed at construction picking both the list and whether to
 * read or insert.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleAccessor implements Function {
	public final CTColorScaleImpl target;
	public final int selector;
	
	public ColorScaleAccessor(CTColorScaleImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		// Selectors 0 and 1 read and insert cfvo entries, 2 reads a color, and every other
		// selector inserts a color; the index is unboxed from Integer, so a null index throws
		// NullPointerException.
		switch (selector) {
			case 0:
				return target.getCfvoArray((int)index);
				
			case 1:
				return target.insertNewCfvo((int)index);
				
			case 2:
				return target.getColorArray((int)index);
				
			default:
				return target.insertNewColor((int)index);
		}
	}
}
