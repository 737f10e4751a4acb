/*
 * Removes the child element at position i from one list of a bound polyline shape, with the list
 * chosen by the constructor's code. The numbering agrees with PolyLineArraySetter on 0 to 5 but
 * then differs: 6 removes a bordertop here but sets a wrap in the setter.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTPolyLineImpl;

import java.util.function.Consumer;

public final class PolyLineArrayRemover implements Consumer<Integer>
{
	public final CTPolyLineImpl polyLine;
	public final int index;

	public PolyLineArrayRemover(CTPolyLineImpl polyLine, int index)
	{
		this.index = index;
		this.polyLine = polyLine;
	}

	@Override
	public void accept(Integer i)
	{
		// Removing shifts later elements down by one. To clear a list, walk i from size minus one
		// down to 0, or remove position 0 as many times as the size supplier reports.
		switch (index)
		{
			case 0:
				polyLine.removeTextbox(i);
				break;
			case 1:
				polyLine.removeTextpath(i);
				break;
			case 2:
				polyLine.removeClientData(i);
				break;
			case 3:
				polyLine.removeTextdata(i);
				break;
			case 4:
				polyLine.removeImagedata(i);
				break;
			case 5:
				polyLine.removeShadow(i);
				break;
			case 6:
				polyLine.removeBordertop(i);
				break;
			case 7:
				polyLine.removeBorderleft(i);
				break;
			case 8:
				polyLine.removeInk(i);
				break;
			case 9:
				polyLine.removeExtrusion(i);
				break;
			case 10:
				polyLine.removeWrap(i);
				break;
			case 11:
				polyLine.removeHandles(i);
				break;
			case 12:
				polyLine.removeFill(i);
				break;
			case 13:
				polyLine.removeClippath(i);
				break;
			case 14:
				polyLine.removeFormulas(i);
				break;
			case 15:
				polyLine.removeLock(i);
				break;
			case 16:
				polyLine.removeSignatureline(i);
				break;
			case 17:
				polyLine.removePath(i);
				break;
			case 18:
				polyLine.removeCallout(i);
				break;
			case 19:
				polyLine.removeBorderbottom(i);
				break;
			case 20:
				polyLine.removeStroke(i);
				break;
			case 21:
				polyLine.removeSkew(i);
				break;
			case 22:
				polyLine.removeBorderright(i);
				break;
			// Any other code, such as 24 or -1, removes an anchorlock element.
			default:
				polyLine.removeAnchorlock(i);
				break;
		}
	}
}
