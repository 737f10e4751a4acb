/*
 * Reports how many child elements one of the shape's element lists holds, with the list picked by
 * a selector fixed at construction. The int count is boxed to Integer for the raw Supplier. With a
 * count of 2, positions 0 and 1 can be read, set or removed, and an insert can go at 0 to 2.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

public final class ShapeSizeSupplier implements Supplier {
	// selects which element list of the shape is counted
	public final int index;
	public final CTShapeImpl shape;

	public ShapeSizeSupplier(final CTShapeImpl shape, final int index) {
		this.index = index;
		this.shape = shape;
	}

	@Override
	public final Object get() {
		// Each value 0 to 24 counts one list, and any other value counts text data, which the
		// remover reaches at 23 instead.
		switch (this.index) {
		case 0:
			return shape.sizeOfImagedataArray();
		case 1:
			return shape.sizeOfWrapArray();
		case 2:
			return shape.sizeOfEquationxmlArray();
		case 3:
			return shape.sizeOfTextpathArray();
		case 4:
			return shape.sizeOfHandlesArray();
		case 5:
			return shape.sizeOfBordertopArray();
		case 6:
			return shape.sizeOfIscommentArray();
		case 7:
			return shape.sizeOfCalloutArray();
		case 8:
			return shape.sizeOfExtrusionArray();
		case 9:
			return shape.sizeOfLockArray();
		case 10:
			return shape.sizeOfFormulasArray();
		case 11:
			return shape.sizeOfTextboxArray();
		case 12:
			return shape.sizeOfBorderleftArray();
		case 13:
			return shape.sizeOfInkArray();
		case 14:
			return shape.sizeOfSkewArray();
		case 15:
			return shape.sizeOfClippathArray();
		case 16:
			return shape.sizeOfBorderbottomArray();
		case 17:
			return shape.sizeOfFillArray();
		case 18:
			return shape.sizeOfAnchorlockArray();
		case 19:
			return shape.sizeOfSignaturelineArray();
		case 20:
			return shape.sizeOfStrokeArray();
		case 21:
			return shape.sizeOfBorderrightArray();
		case 22:
			return shape.sizeOfShadowArray();
		case 23:
			return shape.sizeOfPathArray();
		case 24:
			return shape.sizeOfClientDataArray();
		default:
			return shape.sizeOfTextdataArray();
		}
	}
}
