/*
 * Gives Function access to the six typed lists of one CTGroupItemsImpl (s, e, m, b, n, d), where
 * the selector fixed at construction picks both the list and whether to read an existing item or
 * insert a new one at the Integer position.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupItemsImpl;

public final class GroupItemAccessor implements Function {
	public final CTGroupItemsImpl target;
	public final int selector;
	
	public GroupItemAccessor(CTGroupItemsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		// The codes do not come in ordered pairs: s is read with 0 but inserted with 9, e uses 1
		// and 2, m 3 and 4, b 5 and 6, n 7 and 8, and d is read with 10, while any other value,
		// such as 11 or -1, inserts a d.
		switch (selector) {
			case 0:
				return target.getSArray((int)index);
				
			case 1:
				return target.getEArray((int)index);
				
			case 2:
				return target.insertNewE((int)index);
				
			case 3:
				return target.getMArray((int)index);
				
			case 4:
				return target.insertNewM((int)index);
				
			case 5:
				return target.getBArray((int)index);
				
			case 6:
				return target.insertNewB((int)index);
				
			case 7:
				return target.getNArray((int)index);
				
			case 8:
				return target.insertNewN((int)index);
				
			case 9:
				return target.insertNewS((int)index);
				
			case 10:
				return target.getDArray((int)index);
				
			default:
				return target.insertNewD((int)index);
		}
	}
}
