/*
 * Gives get-or-insert access to the polyline child lists that PolyLineElementAccessor does not
 * handle, from wrap through formulas, with one get code and one insertNew code per list. The pairs
 * are not always adjacent: wrap is read with 0 but inserted with 17, and image data uses 5 and 10.
 * Look codes up instead of adding 1 to a get code.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTPolyLineImpl;

import java.util.function.Function;

public final class PolyLineMixedAccessor implements Function<Integer, Object>
{
	public final CTPolyLineImpl polyLine;
	public final int index;

	public PolyLineMixedAccessor(CTPolyLineImpl polyLine, int index)
	{
		this.index = index;
		this.polyLine = polyLine;
	}

	@Override
	public Object apply(Integer i)
	{
		// Get cases return the element already at i. InsertNew cases add a new element at i, push
		// later ones one position on, and return it, so the list grows by one.
		switch (index)
		{
			case 0:
				return polyLine.getWrapArray(i);
			case 1:
				return polyLine.getTextboxArray(i);
			case 2:
				return polyLine.insertNewTextbox(i);
			case 3:
				return polyLine.getTextpathArray(i);
			case 4:
				return polyLine.insertNewTextpath(i);
			case 5:
				return polyLine.getImagedataArray(i);
			case 6:
				return polyLine.getClientDataArray(i);
			case 7:
				return polyLine.insertNewClientData(i);
			case 8:
				return polyLine.getTextdataArray(i);
			case 9:
				return polyLine.insertNewTextdata(i);
			case 10:
				return polyLine.insertNewImagedata(i);
			case 11:
				return polyLine.getShadowArray(i);
			case 12:
				return polyLine.insertNewShadow(i);
			case 13:
				return polyLine.getBordertopArray(i);
			case 14:
				return polyLine.insertNewBordertop(i);
			case 15:
				return polyLine.getBorderleftArray(i);
			case 16:
				return polyLine.insertNewBorderleft(i);
			case 17:
				return polyLine.insertNewWrap(i);
			case 18:
				return polyLine.getInkArray(i);
			case 19:
				return polyLine.insertNewInk(i);
			case 20:
				return polyLine.getExtrusionArray(i);
			case 21:
				return polyLine.insertNewExtrusion(i);
			case 22:
				return polyLine.getHandlesArray(i);
			case 23:
				return polyLine.insertNewHandles(i);
			case 24:
				return polyLine.getFillArray(i);
			case 25:
				return polyLine.insertNewFill(i);
			case 26:
				return polyLine.getClippathArray(i);
			case 27:
				return polyLine.insertNewClippath(i);
			case 28:
				return polyLine.getFormulasArray(i);
			// Any code outside 0 to 28 inserts a new formulas element.
			default:
				return polyLine.insertNewFormulas(i);
		}
	}
}
