/*
 * Exposes one CTCustomShowListImpl as a Function from an Integer index to a CustShow element; kind
 * 0 reads, any other kind inserts a new one there and returns it, and a null index fails unboxing.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomShowListImpl;

public final class CustomShowAccessor implements Function {

	public final int kind;
	public final CTCustomShowListImpl list;

	public CustomShowAccessor(CTCustomShowListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getCustShowArray(index);
			default -> list.insertNewCustShow(index);
		};
	}
}
