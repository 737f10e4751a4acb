/*
 * Removes the child element at position i from one list of a bound oval shape, with the list
 * picked by the constructor's code. The codes belong to this class only: 5 removes a borderleft
 * here, while OvalArraySetter reads 5 as callout.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

public final class OvalArrayRemover implements Consumer<Integer>
{
	public final CTOvalImpl oval;
	public final int index;

	public OvalArrayRemover(CTOvalImpl oval, int index)
	{
		this.index = index;
		this.oval = oval;
	}

	@Override
	public void accept(Integer i)
	{
		// A null i throws NullPointerException when it is unboxed for the remove call. Removing
		// shifts later elements down by one, so clear a list from its last position back to 0.
		switch (index)
		{
			case 0:
				oval.removeSkew(i);
				break;
			case 1:
				oval.removeExtrusion(i);
				break;
			case 2:
				oval.removeBorderright(i);
				break;
			case 3:
				oval.removeClippath(i);
				break;
			case 4:
				oval.removeBordertop(i);
				break;
			case 5:
				oval.removeBorderleft(i);
				break;
			case 6:
				oval.removeSignatureline(i);
				break;
			case 7:
				oval.removeShadow(i);
				break;
			case 8:
				oval.removeTextbox(i);
				break;
			case 9:
				oval.removeCallout(i);
				break;
			case 10:
				oval.removeAnchorlock(i);
				break;
			case 11:
				oval.removeStroke(i);
				break;
			case 12:
				oval.removeBorderbottom(i);
				break;
			case 13:
				oval.removeTextpath(i);
				break;
			case 14:
				oval.removeTextdata(i);
				break;
			case 15:
				oval.removeImagedata(i);
				break;
			case 16:
				oval.removeClientData(i);
				break;
			case 17:
				oval.removeLock(i);
				break;
			case 18:
				oval.removePath(i);
				break;
			case 19:
				oval.removeHandles(i);
				break;
			case 20:
				oval.removeWrap(i);
				break;
			case 21:
				oval.removeFill(i);
				break;
			// Every unmatched code, for example 22 or -1, removes a formulas element.
			default:
				oval.removeFormulas(i);
				break;
		}
	}
}
