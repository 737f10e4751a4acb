/*
 * Reports how many child elements one of the arc's element lists currently holds, with the list
 * picked by a selector fixed at construction. The count is an int boxed to Integer because the raw
 * Supplier returns Object, so callers unbox it before using it as the bound for positions passed
 * to the accessor, setter or remover.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTArcImpl;

import java.util.function.Supplier;

public final class ArcSizeSupplier implements Supplier {
	// selects which element list of the arc is counted
	public final int index;
	public final CTArcImpl arc;

	public ArcSizeSupplier(final CTArcImpl arc, final int index) {
		this.index = index;
		this.arc = arc;
	}

	@Override
	public final Object get() {
		// Selectors 0 to 21 each count one list, and every other value counts textpath. A count of
		// 3 means positions 0, 1 and 2 can be read, set or removed, and an insert can go at 0 to
		// 3.
		switch (this.index) {
		case 0:
			return arc.sizeOfBorderleftArray();
		case 1:
			return arc.sizeOfPathArray();
		case 2:
			return arc.sizeOfFillArray();
		case 3:
			return arc.sizeOfStrokeArray();
		case 4:
			return arc.sizeOfShadowArray();
		case 5:
			return arc.sizeOfClippathArray();
		case 6:
			return arc.sizeOfSkewArray();
		case 7:
			return arc.sizeOfBorderrightArray();
		case 8:
			return arc.sizeOfSignaturelineArray();
		case 9:
			return arc.sizeOfTextdataArray();
		case 10:
			return arc.sizeOfLockArray();
		case 11:
			return arc.sizeOfAnchorlockArray();
		case 12:
			return arc.sizeOfImagedataArray();
		case 13:
			return arc.sizeOfBordertopArray();
		case 14:
			return arc.sizeOfFormulasArray();
		case 15:
			return arc.sizeOfTextboxArray();
		case 16:
			return arc.sizeOfExtrusionArray();
		case 17:
			return arc.sizeOfClientDataArray();
		case 18:
			return arc.sizeOfBorderbottomArray();
		case 19:
			return arc.sizeOfCalloutArray();
		case 20:
			return arc.sizeOfWrapArray();
		case 21:
			return arc.sizeOfHandlesArray();
		default:
			return arc.sizeOfTextpathArray();
		}
	}
}
