/*
 * Reports how many child elements one list of a bound oval shape currently holds, with the list
 * picked by the constructor's code and the count boxed as Integer. It gives the bound for index
 * loops over the other oval helpers, but its codes only partly match theirs: 20 counts fill here,
 * while OvalArrayRemover uses 20 for wrap.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Supplier;

public final class OvalArraySizeSupplier implements Supplier<Integer>
{
	public final CTOvalImpl oval;
	public final int index;

	public OvalArraySizeSupplier(CTOvalImpl oval, int index)
	{
		this.index = index;
		this.oval = oval;
	}

	@Override
	public Integer get()
	{
		// Arrow cases do not fall through, so each code returns exactly one count.
		switch (index)
		{
			case 0 -> {
				return oval.sizeOfSkewArray();
			}
			case 1 -> {
				return oval.sizeOfExtrusionArray();
			}
			case 2 -> {
				return oval.sizeOfBorderrightArray();
			}
			case 3 -> {
				return oval.sizeOfClippathArray();
			}
			case 4 -> {
				return oval.sizeOfBordertopArray();
			}
			case 5 -> {
				return oval.sizeOfBorderleftArray();
			}
			case 6 -> {
				return oval.sizeOfSignaturelineArray();
			}
			case 7 -> {
				return oval.sizeOfShadowArray();
			}
			case 8 -> {
				return oval.sizeOfTextboxArray();
			}
			case 9 -> {
				return oval.sizeOfAnchorlockArray();
			}
			case 10 -> {
				return oval.sizeOfStrokeArray();
			}
			case 11 -> {
				return oval.sizeOfCalloutArray();
			}
			case 12 -> {
				return oval.sizeOfBorderbottomArray();
			}
			case 13 -> {
				return oval.sizeOfTextpathArray();
			}
			case 14 -> {
				return oval.sizeOfTextdataArray();
			}
			case 15 -> {
				return oval.sizeOfImagedataArray();
			}
			case 16 -> {
				return oval.sizeOfClientDataArray();
			}
			case 17 -> {
				return oval.sizeOfLockArray();
			}
			case 18 -> {
				return oval.sizeOfPathArray();
			}
			case 19 -> {
				return oval.sizeOfHandlesArray();
			}
			case 20 -> {
				return oval.sizeOfFillArray();
			}
			case 21 -> {
				return oval.sizeOfFormulasArray();
			}
			// Codes of 23 and above, and negative codes, count wrap elements.
			default -> {
				return oval.sizeOfWrapArray();
			}
		}
	}
}
