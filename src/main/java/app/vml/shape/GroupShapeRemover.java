/*
 * Consumer that deletes the child at an Integer position from the skew, polyline, bordertop,
 * shapetype or shape list of a group, with the list chosen by a fixed code.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class GroupShapeRemover implements Consumer {

	public final CTGroupImpl impl;
	/**
	 * 4 and any unlisted code remove from the shape list.
	 */
	public final int index;

	public GroupShapeRemover(CTGroupImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public void accept(Object t) {
		int id = (int) t;
		switch (index) {
		case 0:
			impl.removeSkew(id);
			break;
		case 1:
			impl.removePolyline(id);
			break;
		case 2:
			impl.removeBordertop(id);
			break;
		case 3:
			impl.removeShapetype(id);
			break;
		case 4:
		default:
			impl.removeShape(id);
			break;
		}
	}

}
