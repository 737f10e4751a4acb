/*
 * Supplier that reports how many entries one shape-related child list of a group holds, chosen by
 * a fixed code. The int count is boxed to Integer because get returns Object.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class GroupShapeSizeSupplier implements Supplier {

	public final CTGroupImpl impl;
	public final int index;

	public GroupShapeSizeSupplier(CTGroupImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public Object get() {
		switch (index) {
		case 0:
			return impl.sizeOfSkewArray();
		case 1:
			return impl.sizeOfPolylineArray();
		case 2:
			return impl.sizeOfShapetypeArray();
		case 3:
			return impl.sizeOfShapeArray();
		case 4:
		default:
			return impl.sizeOfBordertopArray();
		}
	}

}
