/*
 * Replaces the entry at an Integer position in one of the four typed lists of a
 * CTPCDSDTCEntriesImpl, casting the new value to the element type of the list the selector picks.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMissing;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumber;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTString;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDSDTCEntriesImpl;

public final class PcdsDtcEntrySetter implements BiConsumer {
	public final CTPCDSDTCEntriesImpl target;
	public final int selector;
	
	public PcdsDtcEntrySetter(CTPCDSDTCEntriesImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public void accept(Object index, Object e) {
		// The numbering 0 e, 1 n, 2 m, anything else s matches PcdsDtcEntryRemover and
		// PcdsDtcEntrySizer. Passing a CTNumber with selector 0 throws ClassCastException at the
		// CTError cast and leaves the list unchanged.
		switch (selector) {
			case 0:
				target.setEArray((int)index, (CTError)e);
				break;
				
			case 1:
				target.setNArray((int)index, (CTNumber)e);
				break;
				
			case 2:
				target.setMArray((int)index, (CTMissing)e);
				break;
				
			default:
				target.setSArray((int)index, (CTString)e);
				break;
		}
	}
}
