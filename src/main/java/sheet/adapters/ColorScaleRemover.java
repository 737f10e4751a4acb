/*
 * Deletes the entry at an Integer position from either the cfvo list or the color list of one
 * CTColorScaleImpl, with the list chosen by the selector fixed at construction.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

public final class ColorScaleRemover implements Consumer {
	public final CTColorScaleImpl target;
	public final int selector;
	
	public ColorScaleRemover(CTColorScaleImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public void accept(Object index) {
		// Only 0 removes a cfvo; any other selector removes a color, and the later entries in that
		// list move down one position.
		switch (selector) {
			case 0:
				target.removeCfvo((int)index);
				break;
				
			default:
				target.removeColor((int)index);
				break;
		}
	}
}
