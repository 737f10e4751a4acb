/*
 * Removes the child element at a given position from one of the shape's element lists, chosen by a
 * selector fixed at construction. Its numbering agrees with the shape size supplier for most
 * selectors, but not at 12 to 14 or from 23 up. For example, skew is removed with 12 but counted
 * with 14, so a count and a removal must each use their own class's value for a list.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Consumer;

public final class ShapeElementRemover implements Consumer {
	// selects which element list of the shape an entry is removed from
	public final int index;
	public final CTShapeImpl shape;

	public ShapeElementRemover(final CTShapeImpl shape, final int index) {
		this.index = index;
		this.shape = shape;
	}

	@Override
	public final void accept(final Object i) {
		// Each value 0 to 24 names one list, and any other value removes from client data.
		// Removing shifts the later entries down by one, so removing several entries in ascending
		// order would skip elements; working from the highest position down avoids that.
		switch (this.index) {
		case 0:
			shape.removeImagedata((int) i);
			break;
		case 1:
			shape.removeWrap((int) i);
			break;
		case 2:
			shape.removeEquationxml((int) i);
			break;
		case 3:
			shape.removeTextpath((int) i);
			break;
		case 4:
			shape.removeHandles((int) i);
			break;
		case 5:
			shape.removeBordertop((int) i);
			break;
		case 6:
			shape.removeIscomment((int) i);
			break;
		case 7:
			shape.removeCallout((int) i);
			break;
		case 8:
			shape.removeExtrusion((int) i);
			break;
		case 9:
			shape.removeLock((int) i);
			break;
		case 10:
			shape.removeFormulas((int) i);
			break;
		case 11:
			shape.removeTextbox((int) i);
			break;
		case 12:
			shape.removeSkew((int) i);
			break;
		case 13:
			shape.removeBorderleft((int) i);
			break;
		case 14:
			shape.removeInk((int) i);
			break;
		case 15:
			shape.removeClippath((int) i);
			break;
		case 16:
			shape.removeBorderbottom((int) i);
			break;
		case 17:
			shape.removeFill((int) i);
			break;
		case 18:
			shape.removeAnchorlock((int) i);
			break;
		case 19:
			shape.removeSignatureline((int) i);
			break;
		case 20:
			shape.removeStroke((int) i);
			break;
		case 21:
			shape.removeBorderright((int) i);
			break;
		case 22:
			shape.removeShadow((int) i);
			break;
		case 23:
			shape.removeTextdata((int) i);
			break;
		case 24:
			shape.removePath((int) i);
			break;
		default:
			shape.removeClientData((int) i);
			break;
		}
	}
}
