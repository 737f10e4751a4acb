/*
 * Fetches or creates a child element of a shape by position, through a raw Function so callers can
 * treat every list alike. The selector fixed at construction decides both the list and whether an
 * existing element is returned or a new one is inserted at that position. The shape's lists are
 * split between this class and the getter in the same package, and each class numbers its
 * selectors on its own.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

public final class ShapeElementAccessor implements Function {
	// selects which element list of the shape is read or extended
	public final int index;
	public final CTShapeImpl shape;

	public ShapeElementAccessor(final CTShapeImpl shape, final int index) {
		this.index = index;
		this.shape = shape;
	}

	@Override
	public final Object apply(final Object i) {
		// Reads and inserts for one list are not always adjacent: skew is read at 0 but inserted
		// at 21, and comment is read at 5 but inserted at 14. Any value past 28, or below 0,
		// inserts into the ink list.
		switch (this.index) {
		case 0:
			// The position arrives as an Object and is unboxed, so it must be an Integer; null
			// throws NullPointerException.
			return shape.getSkewArray((int) i);
		case 1:
			return shape.getImagedataArray((int) i);
		case 2:
			return shape.insertNewImagedata((int) i);
		case 3:
			return shape.getWrapArray((int) i);
		case 4:
			return shape.insertNewWrap((int) i);
		case 5:
			return shape.getIscommentArray((int) i);
		case 6:
			return shape.getEquationxmlArray((int) i);
		case 7:
			return shape.insertNewEquationxml((int) i);
		case 8:
			return shape.getTextpathArray((int) i);
		case 9:
			return shape.insertNewTextpath((int) i);
		case 10:
			return shape.getHandlesArray((int) i);
		case 11:
			return shape.insertNewHandles((int) i);
		case 12:
			return shape.getBordertopArray((int) i);
		case 13:
			return shape.insertNewBordertop((int) i);
		case 14:
			return shape.insertNewIscomment((int) i);
		case 15:
			return shape.getCalloutArray((int) i);
		case 16:
			return shape.insertNewCallout((int) i);
		case 17:
			return shape.getExtrusionArray((int) i);
		case 18:
			return shape.insertNewExtrusion((int) i);
		case 19:
			return shape.getLockArray((int) i);
		case 20:
			return shape.insertNewLock((int) i);
		case 21:
			return shape.insertNewSkew((int) i);
		case 22:
			return shape.getFormulasArray((int) i);
		case 23:
			return shape.insertNewFormulas((int) i);
		case 24:
			return shape.getTextboxArray((int) i);
		case 25:
			return shape.insertNewTextbox((int) i);
		case 26:
			return shape.getBorderleftArray((int) i);
		case 27:
			return shape.insertNewBorderleft((int) i);
		case 28:
			return shape.getInkArray((int) i);
		default:
			return shape.insertNewInk((int) i);
		}
	}
}
