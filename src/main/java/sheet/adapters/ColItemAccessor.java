/*
 * Wraps one CTColItemsImpl as a Function from an Integer position to an i element, with the
 * selector fixed at construction choosing between reading and inserting.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColItemsImpl;

public final class ColItemAccessor implements Function {
	public final CTColItemsImpl target;
	public final int selector;
	
	public ColItemAccessor(CTColItemsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		// Selector 0 reads the existing element at that position; any other value, such as 1 or
		// -3, inserts a new element there and returns it.
		switch (selector) {
			case 0:
				return target.getIArray((int)index);
				
			default:
				return target.insertNewI((int)index);
		}
	}
}
