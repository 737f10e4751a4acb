/*
 * Replaces the entry at an Integer position in the cfvo or color list of one CTColorScaleImpl,
 * using the same numbering as ColorScaleRemover: 0 means cfvo and anything else means color.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleSetter implements BiConsumer {
	public final CTColorScaleImpl target;
	public final int selector;
	
	public ColorScaleSetter(CTColorScaleImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public void accept(Object index, Object e) {
		// The value argument is cast to CTCfvo or CTColor before the call, so passing the wrong
		// element type for the selector throws ClassCastException before the target is touched.
		switch (selector) {
			case 0:
				target.setCfvoArray((int)index, (CTCfvo)e);
				break;
				
			default:
				target.setColorArray((int)index, (CTColor)e);
				break;
		}
	}
}
