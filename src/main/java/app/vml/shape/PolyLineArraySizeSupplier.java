/*
 * Returns the current length of one child-element list of a bound polyline shape, chosen by the
 * constructor's code and boxed as Integer. Callers use it as the upper bound for positions passed
 * to the other polyline helpers. Its numbering matches PolyLineArrayRemover on 0 to 9 only: here
 * 10 counts handles and 12 counts wrap, where the remover uses 10 for wrap and 12 for fill.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTPolyLineImpl;

import java.util.function.Supplier;

public final class PolyLineArraySizeSupplier implements Supplier<Integer>
{
	public final CTPolyLineImpl polyLine;
	public final int index;

	public PolyLineArraySizeSupplier(CTPolyLineImpl polyLine, int index)
	{
		this.index = index;
		this.polyLine = polyLine;
	}

	@Override
	public Integer get()
	{
		// A list of n elements yields n, so positions for get, set and remove run from 0 to n
		// minus one. An empty list yields 0, and then no such position exists.
		switch (index)
		{
			case 0 -> {
				return polyLine.sizeOfTextboxArray();
			}
			case 1 -> {
				return polyLine.sizeOfTextpathArray();
			}
			case 2 -> {
				return polyLine.sizeOfClientDataArray();
			}
			case 3 -> {
				return polyLine.sizeOfTextdataArray();
			}
			case 4 -> {
				return polyLine.sizeOfImagedataArray();
			}
			case 5 -> {
				return polyLine.sizeOfShadowArray();
			}
			case 6 -> {
				return polyLine.sizeOfBordertopArray();
			}
			case 7 -> {
				return polyLine.sizeOfBorderleftArray();
			}
			case 8 -> {
				return polyLine.sizeOfInkArray();
			}
			case 9 -> {
				return polyLine.sizeOfExtrusionArray();
			}
			case 10 -> {
				return polyLine.sizeOfHandlesArray();
			}
			case 11 -> {
				return polyLine.sizeOfFillArray();
			}
			case 12 -> {
				return polyLine.sizeOfWrapArray();
			}
			case 13 -> {
				return polyLine.sizeOfClippathArray();
			}
			case 14 -> {
				return polyLine.sizeOfFormulasArray();
			}
			case 15 -> {
				return polyLine.sizeOfLockArray();
			}
			case 16 -> {
				return polyLine.sizeOfSignaturelineArray();
			}
			case 17 -> {
				return polyLine.sizeOfPathArray();
			}
			case 18 -> {
				return polyLine.sizeOfCalloutArray();
			}
			case 19 -> {
				return polyLine.sizeOfBorderbottomArray();
			}
			case 20 -> {
				return polyLine.sizeOfStrokeArray();
			}
			case 21 -> {
				return polyLine.sizeOfBorderrightArray();
			}
			case 22 -> {
				return polyLine.sizeOfAnchorlockArray();
			}
			// Codes of 23 and up, and negative codes, count skew elements.
			default -> {
				return polyLine.sizeOfSkewArray();
			}
		}
	}
}
