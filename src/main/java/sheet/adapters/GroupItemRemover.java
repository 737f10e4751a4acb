/*
 * Removes the item at an Integer position from one of the six typed lists of a CTGroupItemsImpl,
 * with the list fixed by the selector given at construction.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupItemsImpl;

public final class GroupItemRemover implements Consumer {
	public final CTGroupItemsImpl target;
	public final int selector;
	
	public GroupItemRemover(CTGroupItemsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public void accept(Object index) {
		// This numbering is separate from the accessor's: 0 e, 1 m, 2 b, 3 n, 4 s, any other value
		// d, so selector 2 here removes a b while GroupItemAccessor's 2 inserts an e.
		switch (selector) {
			case 0:
				target.removeE((int)index);
				break;
				
			case 1:
				target.removeM((int)index);
				break;
				
			case 2:
				target.removeB((int)index);
				break;
				
			case 3:
				target.removeN((int)index);
				break;
				
			case 4:
				target.removeS((int)index);
				break;
				
			default:
				target.removeD((int)index);
				break;
		}
	}
}
