/*
 * Maps an Integer position to a webPublishItem of one CTWebPublishItemsImpl, reading it for
 * selector 0 and inserting a new one there otherwise. MultiTypeElementRemover with selector 26
 * deletes from the same list.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWebPublishItemsImpl;

public final class WebPublishItemAccessor implements Function {
	public final CTWebPublishItemsImpl target;
	public final int selector;
	
	public WebPublishItemAccessor(CTWebPublishItemsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		switch (selector) {
			case 0:
				return target.getWebPublishItemArray((int)index);
				
			default:
				return target.insertNewWebPublishItem((int)index);
		}
	}
}
