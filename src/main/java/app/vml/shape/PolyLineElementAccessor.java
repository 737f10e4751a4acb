/*
 * Returns a child element of a bound polyline shape at position i, either an existing one (get
 * cases) or a newly inserted one (insertNew cases), as chosen by the constructor's code. It covers
 * skew, lock, signature line, path, callout, bottom and right borders, stroke and anchorlock,
 * while PolyLineMixedAccessor covers the remaining lists.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTPolyLineImpl;

import java.util.function.Function;

public final class PolyLineElementAccessor implements Function<Integer, Object>
{
	public final CTPolyLineImpl polyLine;
	public final int index;

	public PolyLineElementAccessor(CTPolyLineImpl polyLine, int index)
	{
		this.index = index;
		this.polyLine = polyLine;
	}

	@Override
	public Object apply(Integer i)
	{
		switch (index)
		{
			case 0:
				return polyLine.getSkewArray(i);
			case 1:
				return polyLine.getLockArray(i);
			case 2:
				return polyLine.insertNewLock(i);
			case 3:
				return polyLine.getSignaturelineArray(i);
			case 4:
				return polyLine.insertNewSignatureline(i);
			case 5:
				return polyLine.getPathArray(i);
			case 6:
				return polyLine.insertNewPath(i);
			case 7:
				return polyLine.getCalloutArray(i);
			case 8:
				return polyLine.insertNewCallout(i);
			case 9:
				return polyLine.insertNewSkew(i);
			case 10:
				return polyLine.getBorderbottomArray(i);
			case 11:
				return polyLine.insertNewBorderbottom(i);
			case 12:
				return polyLine.getStrokeArray(i);
			case 13:
				return polyLine.insertNewStroke(i);
			case 14:
				return polyLine.getBorderrightArray(i);
			case 15:
				return polyLine.insertNewBorderright(i);
			case 16:
				return polyLine.getAnchorlockArray(i);
			// Codes of 17 and above, and negative codes, insert a new anchorlock, so a wrong code
			// changes the shape instead of only reading it.
			default:
				return polyLine.insertNewAnchorlock(i);
		}
	}
}
