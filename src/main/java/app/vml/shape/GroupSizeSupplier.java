/*
 * Supplier bound to a group element and a fixed code that returns the current size of one of its
 * child lists, boxed to Integer. Valid read positions for that list run from 0 to one less than
 * this count. The function, setter and remover classes each number the lists their own way,
 * though, so the same code can name a different list in each of them.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class GroupSizeSupplier implements Supplier {

	public final CTGroupImpl impl;
	/**
	 * For example, 10 counts handles here, while 10 in GroupElementRemover removes line. Code 29
	 * and any unlisted code count imagedata.
	 */
	public final int index;

	public GroupSizeSupplier(CTGroupImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public Object get() {
		switch (index) {
		case 0:
			return impl.sizeOfSignaturelineArray();
		case 1:
			return impl.sizeOfRectArray();
		case 2:
			return impl.sizeOfCalloutArray();
		case 3:
			return impl.sizeOfArcArray();
		case 4:
			return impl.sizeOfClippathArray();
		case 5:
			return impl.sizeOfTextdataArray();
		case 6:
			return impl.sizeOfRoundrectArray();
		case 7:
			return impl.sizeOfTextpathArray();
		case 8:
			return impl.sizeOfTextboxArray();
		case 9:
			return impl.sizeOfLineArray();
		case 10:
			return impl.sizeOfHandlesArray();
		case 11:
			return impl.sizeOfCurveArray();
		case 12:
			return impl.sizeOfShadowArray();
		case 13:
			return impl.sizeOfPathArray();
		case 14:
			return impl.sizeOfLockArray();
		case 15:
			return impl.sizeOfGroupArray();
		case 16:
			return impl.sizeOfBorderbottomArray();
		case 17:
			return impl.sizeOfWrapArray();
		case 18:
			return impl.sizeOfFormulasArray();
		case 19:
			return impl.sizeOfBorderleftArray();
		case 20:
			return impl.sizeOfClientDataArray();
		case 21:
			return impl.sizeOfImageArray();
		case 22:
			return impl.sizeOfDiagramArray();
		case 23:
			return impl.sizeOfExtrusionArray();
		case 24:
			return impl.sizeOfAnchorlockArray();
		case 25:
			return impl.sizeOfStrokeArray();
		case 26:
			return impl.sizeOfFillArray();
		case 27:
			return impl.sizeOfOvalArray();
		case 28:
			return impl.sizeOfBorderrightArray();
		case 29:
		default:
			return impl.sizeOfImagedataArray();

		}
	}

}
