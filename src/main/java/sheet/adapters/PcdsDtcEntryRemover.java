/*
 * Removes the entry at an Integer position from one of the four typed lists of a
 * CTPCDSDTCEntriesImpl.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDSDTCEntriesImpl;

public final class PcdsDtcEntryRemover implements Consumer {
	public final CTPCDSDTCEntriesImpl target;
	public final int selector;
	
	public PcdsDtcEntryRemover(CTPCDSDTCEntriesImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public void accept(Object index) {
		// The numbering is 0 e, 1 n, 2 m, any other value s. This matches PcdsDtcEntrySetter and
		// PcdsDtcEntrySizer but not PcdsDtcEntryAccessor, where 0 reads an m.
		switch (selector) {
			case 0:
				target.removeE((int)index);
				break;
				
			case 1:
				target.removeN((int)index);
				break;
				
			case 2:
				target.removeM((int)index);
				break;
				
			default:
				target.removeS((int)index);
				break;
		}
	}
}
