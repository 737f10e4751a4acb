/*
 * Reads or creates one color element of a diagram colors object by index; the selector fixes both
 * the color kind and the action. Selectors 0, 1, 3, 5, 7 and 10 read an existing element.
 * Selectors 2, 4, 6, 8, 9 and every other value insert a new element at that index and return it.
 * For example, 1 reads scRGB at the index, while 2 inserts scRGB there.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorsImpl;

public final class ColorsGetter implements Function {

	public final int selector;
	public final CTColorsImpl target;
	
	public ColorsGetter(CTColorsImpl impl, int which) {
		this.selector = which;
		this.target = impl;
	}
	
	public final Object apply(Object index) {
		int key = (Integer)index;
		switch(this.selector) {
		case 0:
			return this.target.getSrgbClrArray(key);
		case 1:
			return this.target.getScrgbClrArray(key);
		case 2:
			return this.target.insertNewScrgbClr(key);
		case 3:
			return this.target.getSysClrArray(key);
		case 4:
			return this.target.insertNewSysClr(key);
		case 5:
			return this.target.getHslClrArray(key);
		case 6:
			return this.target.insertNewHslClr(key);
		case 7:
			return this.target.getSchemeClrArray(key);
		case 8:
			return this.target.insertNewSchemeClr(key);
		case 9:
			return this.target.insertNewSrgbClr(key);
		case 10:
			return this.target.getPrstClrArray(key);
		default:
			return this.target.insertNewPrstClr(key);
		}
	}

}
