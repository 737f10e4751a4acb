/*
 * Maps an Integer position to a webPublishObject of one CTWebPublishObjectsImpl, reading it for
 * selector 0 and inserting a new one there otherwise. MultiTypeElementRemover with selector 27
 * deletes from the same list.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWebPublishObjectsImpl;

public final class WebPublishObjectAccessor implements Function {
	public final CTWebPublishObjectsImpl target;
	public final int selector;
	
	public WebPublishObjectAccessor(CTWebPublishObjectsImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		switch (selector) {
			case 0:
				return target.getWebPublishObjectArray((int)index);
				
			default:
				return target.insertNewWebPublishObject((int)index);
		}
	}
}
