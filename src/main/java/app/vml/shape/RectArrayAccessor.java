/*
 * Returns a child element of a bound rectangle shape at position i, reading an existing one for
 * get codes and creating one at i for insertNew codes, with the code fixed at construction. Most
 * lists have both kinds of code, but the bottom and right borders can only be read here (28 and
 * the default). Image data pairs 0 with 15, and wrap pairs 5 with 8.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

public final class RectArrayAccessor implements Function<Integer, Object>
{
	public final CTRectImpl rect;
	public final int index;

	public RectArrayAccessor(CTRectImpl rect, int index)
	{
		this.index = index;
		this.rect = rect;
	}

	@Override
	public Object apply(Integer i)
	{
		// A null i throws NullPointerException when the chosen call unboxes it. Only the insertNew
		// codes change the rectangle.
		switch (index)
		{
			case 0:
				return rect.getImagedataArray(i);
			case 1:
				return rect.getBordertopArray(i);
			case 2:
				return rect.insertNewBordertop(i);
			case 3:
				return rect.getTextboxArray(i);
			case 4:
				return rect.insertNewTextbox(i);
			case 5:
				return rect.getWrapArray(i);
			case 6:
				return rect.getAnchorlockArray(i);
			case 7:
				return rect.insertNewAnchorlock(i);
			case 8:
				return rect.insertNewWrap(i);
			case 9:
				return rect.getShadowArray(i);
			case 10:
				return rect.insertNewShadow(i);
			case 11:
				return rect.getExtrusionArray(i);
			case 12:
				return rect.insertNewExtrusion(i);
			case 13:
				return rect.getClippathArray(i);
			case 14:
				return rect.insertNewClippath(i);
			case 15:
				return rect.insertNewImagedata(i);
			case 16:
				return rect.getLockArray(i);
			case 17:
				return rect.insertNewLock(i);
			case 18:
				return rect.getTextdataArray(i);
			case 19:
				return rect.insertNewTextdata(i);
			case 20:
				return rect.getTextpathArray(i);
			case 21:
				return rect.insertNewTextpath(i);
			case 22:
				return rect.getBorderleftArray(i);
			case 23:
				return rect.insertNewBorderleft(i);
			case 24:
				return rect.getSignaturelineArray(i);
			case 25:
				return rect.insertNewSignatureline(i);
			case 26:
				return rect.getClientDataArray(i);
			case 27:
				return rect.insertNewClientData(i);
			case 28:
				return rect.getBorderbottomArray(i);
			// Unlike the oval and polyline accessors, a code outside 0 to 28 reads a right border
			// instead of inserting, so it adds nothing to the shape.
			default:
				return rect.getBorderrightArray(i);
		}
	}
}
