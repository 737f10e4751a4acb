/*
 * Fetches or creates a child element of a shape by position for the lists the accessor does not
 * cover, such as clip path, fill, stroke, shadow, path and client data. The selector chosen at
 * construction fixes both the list and whether the element is read or newly inserted, and it stays
 * the same for the life of the instance.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeElementGetter implements Function {
	// selects which element list of the shape is read or extended
	public final int index;
	public final CTShapeImpl shape;

	public ShapeElementGetter(final CTShapeImpl shape, final int index) {
		this.index = index;
		this.shape = shape;
	}

	@Override
	public final Object apply(final Object i) {
		// Text data is read at 4 but inserted at 13. Any value outside 0 to 20 inserts into the
		// client data list.
		switch (this.index) {
		case 0:
			return shape.getClippathArray((int) i);
		case 1:
			// An insert places a new element at the given position and returns it, so the later
			// entries in that list shift up by one.
			return shape.insertNewClippath((int) i);
		case 2:
			return shape.getBorderbottomArray((int) i);
		case 3:
			return shape.insertNewBorderbottom((int) i);
		case 4:
			return shape.getTextdataArray((int) i);
		case 5:
			return shape.getFillArray((int) i);
		case 6:
			return shape.insertNewFill((int) i);
		case 7:
			return shape.getAnchorlockArray((int) i);
		case 8:
			return shape.insertNewAnchorlock((int) i);
		case 9:
			return shape.getSignaturelineArray((int) i);
		case 10:
			return shape.insertNewSignatureline((int) i);
		case 11:
			return shape.getStrokeArray((int) i);
		case 12:
			return shape.insertNewStroke((int) i);
		case 13:
			return shape.insertNewTextdata((int) i);
		case 14:
			return shape.getBorderrightArray((int) i);
		case 15:
			return shape.insertNewBorderright((int) i);
		case 16:
			return shape.getShadowArray((int) i);
		case 17:
			return shape.insertNewShadow((int) i);
		case 18:
			return shape.getPathArray((int) i);
		case 19:
			return shape.insertNewPath((int) i);
		case 20:
			return shape.getClientDataArray((int) i);
		default:
			return shape.insertNewClientData((int) i);
		}
	}
}
