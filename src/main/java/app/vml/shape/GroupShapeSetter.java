/*
 * BiConsumer that replaces the entry at an Integer position in the imagedata, skew, polyline,
 * shapetype or shape list of a group with a supplied object, which is first cast to the type that
 * list holds.
 */
package app.vml.shape;

import com.microsoft.schemas.office.office.CTSkew;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTPolyLine;
import com.microsoft.schemas.vml.CTShape;
import com.microsoft.schemas.vml.CTShapetype;
import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.BiConsumer;

public final class GroupShapeSetter implements BiConsumer {

	public final CTGroupImpl impl;
	public final int index;

	public GroupShapeSetter(CTGroupImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public void accept(Object t, Object u) {
		int id = (int) t;

		// These cases have no braces, so all their locals share the switch scope and each one
		// needs a distinct name.
		switch (index) {
		case 0:
			CTImageData imagedata = (CTImageData) u;
			impl.setImagedataArray(id, imagedata);
			break;
		case 1:
			CTSkew skew = (CTSkew) u;
			impl.setSkewArray(id, skew);
			break;
		case 2:
			CTPolyLine polyline = (CTPolyLine) u;
			impl.setPolylineArray(id, polyline);
			break;
		case 3:
			CTShapetype shapetype = (CTShapetype) u;
			impl.setShapetypeArray(id, shapetype);
			break;
		// Catches 4 and every other unlisted code, writing the shape list.
		default:
			CTShape shape = (CTShape) u;
			impl.setShapeArray(id, shape);
			break;
		}
	}

}
