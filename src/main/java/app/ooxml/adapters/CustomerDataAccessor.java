/*
 * Wraps one CTCustomerDataListImpl in a Function from an Integer index to a CustData element: kind
 * 0 reads the existing element, and every other kind inserts a new CustData at that index and
 * returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;

public final class CustomerDataAccessor implements Function {

	public final int kind;
	public final CTCustomerDataListImpl list;

	public CustomerDataAccessor(CTCustomerDataListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getCustDataArray(index);
			default -> list.insertNewCustData(index);
		};
	}
}
