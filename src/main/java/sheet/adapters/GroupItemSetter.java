/*
 * Replaces the item at an Integer position in one of the six typed lists of a CTGroupItemsImpl;
 * the selector fixed at construction chooses the list, and the new value is cast to that list's
 * element type.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBoolean;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDateTime;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMissing;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumber;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTString;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupItemsImpl;

public final class GroupItemSetter implements BiConsumer {
	public final CTGroupItemsImpl target;
	public final int selector;
	
	public GroupItemSetter(CTGroupItemsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public void accept(Object index, Object e) {
		// The order is 0 e, 1 m, 2 s, 3 b, 4 n, any other value d, which departs from
		// GroupItemRemover after 1: selector 2 sets a CTString here but removes a b there. A value
		// of the wrong type throws ClassCastException before the target is touched.
		switch (selector) {
			case 0:
				target.setEArray((int)index, (CTError)e);
				break;
				
			case 1:
				target.setMArray((int)index, (CTMissing)e);
				break;
				
			case 2:
				target.setSArray((int)index, (CTString)e);
				break;
				
			case 3:
				target.setBArray((int)index, (CTBoolean)e);
				break;
				
			case 4:
				target.setNArray((int)index, (CTNumber)e);
				break;
				
			default:
				target.setDArray((int)index, (CTDateTime)e);
				break;
		}
	}
}
