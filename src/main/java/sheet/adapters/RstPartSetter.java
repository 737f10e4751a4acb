/*
 * Replaces the entry at an Integer position in the rPh or r list of one CTRstImpl, numbered like
 * RstPartRemover with 0 for rPh and anything else for r.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPhoneticRun;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRElt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstPartSetter implements BiConsumer {
	public final CTRstImpl target;
	public final int selector;
	
	public RstPartSetter(CTRstImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public void accept(Object index, Object e) {
		// The value must be a CTPhoneticRun for selector 0 and a CTRElt otherwise, or the cast
		// throws ClassCastException before the set call.
		switch (selector) {
			case 0:
				target.setRPhArray((int)index, (CTPhoneticRun)e);
				break;
				
			default:
				target.setRArray((int)index, (CTRElt)e);
				break;
		}
	}
}
