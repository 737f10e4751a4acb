/*
 * Reports the length of one of the four typed lists of a CTPCDSDTCEntriesImpl as a Supplier. This
 * gives the valid index range, 0 to size minus 1, for the remover and setter that use the same
 * selector.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDSDTCEntriesImpl;

public final class PcdsDtcEntrySizer implements Supplier {
	public final CTPCDSDTCEntriesImpl target;
	public final int selector;
	
	public PcdsDtcEntrySizer(CTPCDSDTCEntriesImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object get() {
		// The int count is boxed to Integer; the order is 0 e, 1 n, 2 m, other s, so with an empty
		// s list any other selector returns 0.
		switch (selector) {
			case 0:
				return target.sizeOfEArray();
				
			case 1:
				return target.sizeOfNArray();
				
			case 2:
				return target.sizeOfMArray();
				
			default:
				return target.sizeOfSArray();
		}
	}
}
