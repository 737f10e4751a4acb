/*
 * Reads or inserts rPh and r children of one CTRstImpl by Integer position. Selectors 0 and 1
 * cover rPh, while 2 and every other value cover r, with the read coming before the insert in each
 * pair.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;

public final class RstPartAccessor implements Function {
	public final CTRstImpl target;
	public final int selector;
	
	public RstPartAccessor(CTRstImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		switch (selector) {
			case 0:
				return target.getRPhArray((int)index);
				
			case 1:
				return target.insertNewRPh((int)index);
				
			case 2:
				return target.getRArray((int)index);
				
			default:
				return target.insertNewR((int)index);
		}
	}
}
