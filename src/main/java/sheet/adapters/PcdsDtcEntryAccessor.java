/*
 * Reads or inserts entries in the four typed lists (m, e, n, s) of one CTPCDSDTCEntriesImpl
 * through a Function on an Integer position; the selector fixed at construction chooses both the
 * list and the operation.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDSDTCEntriesImpl;

public final class PcdsDtcEntryAccessor implements Function {
	public final CTPCDSDTCEntriesImpl target;
	public final int selector;
	
	public PcdsDtcEntryAccessor(CTPCDSDTCEntriesImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		// The codes do not come in pairs: m is read with 0 but inserted with 5, e uses 1 and 2, n
		// uses 3 and 4, s is read with 6, and every other value inserts an s.
		switch (selector) {
			case 0:
				return target.getMArray((int)index);
				
			case 1:
				return target.getEArray((int)index);
				
			case 2:
				return target.insertNewE((int)index);
				
			case 3:
				return target.getNArray((int)index);
				
			case 4:
				return target.insertNewN((int)index);
				
			case 5:
				return target.insertNewM((int)index);
				
			case 6:
				return target.getSArray((int)index);
				
			default:
				return target.insertNewS((int)index);
		}
	}
}
