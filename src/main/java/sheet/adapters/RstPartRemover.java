/*
 * Removes the rPh entry (selector 0) or, for any other selector, the r entry at an Integer
 * position from one CTRstImpl. This numbering differs from RstPartAccessor, where 1 inserts an
 * rPh.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstPartRemover implements Consumer {
	public final CTRstImpl target;
	public final int selector;
	
	public RstPartRemover(CTRstImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public void accept(Object index) {
		switch (selector) {
			case 0:
				target.removeRPh((int)index);
				break;
				
			default:
				target.removeR((int)index);
				break;
		}
	}
}
