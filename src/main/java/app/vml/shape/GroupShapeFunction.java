/*
 * Adapts a group element into a Function from an Integer position to a skew, polyline, shapetype,
 * shape, imagedata or bordertop child. Depending on the fixed code, it reads the existing entry or
 * inserts a new one at that position.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupShapeFunction implements Function {

	public final CTGroupImpl impl;
	/**
	 * 9 and any unlisted value insert a new shape.
	 */
	public final int index;

	public GroupShapeFunction(CTGroupImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public Object apply(Object t) {
		int id = (int) t;
		switch (index) {
		case 0:
			return impl.insertNewImagedata(id);
		case 1:
			return impl.insertNewBordertop(id);
		case 2:
			return impl.getSkewArray(id);
		case 3:
			return impl.insertNewSkew(id);
		case 4:
			return impl.getPolylineArray(id);
		case 5:
			return impl.insertNewPolyline(id);
		case 6:
			return impl.getShapetypeArray(id);
		case 7:
			return impl.insertNewShapetype(id);
		case 8:
			return impl.getShapeArray(id);
		case 9:
		default:
			return impl.insertNewShape(id);
		}
	}
}
