/*
 * Turns one CTFutureMetadataImpl into a Function from an Integer position to a bk element, reading
 * it when the selector is 0 and inserting a new one there for any other selector.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFutureMetadataImpl;

public final class FutureMetadataBkAccessor implements Function {
	public final CTFutureMetadataImpl target;
	public final int selector;
	
	public FutureMetadataBkAccessor(CTFutureMetadataImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		// The cast (int)index unboxes an Integer, so passing any other boxed type throws
		// ClassCastException.
		switch (selector) {
			case 0:
				return target.getBkArray((int)index);
				
			default:
				return target.insertNewBk((int)index);
		}
	}
}
