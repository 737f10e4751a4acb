/*
 * Removes the child element at a given position from one of the arc's element lists, with the list
 * chosen by a selector fixed at construction. It works alongside the size supplier, but the two
 * classes number their lists differently. For example, 9 removes from anchorlock here, while 9
 * counts textdata in the supplier, so callers must keep a separate mapping for each class.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTArcImpl;

import java.util.function.Consumer;

public final class ArcElementRemover implements Consumer {
	// selects which element list of the arc an entry is removed from
	public final int index;
	public final CTArcImpl arc;

	public ArcElementRemover(final CTArcImpl arc, final int index) {
		this.index = index;
		this.arc = arc;
	}

	@Override
	public final void accept(final Object i) {
		// Selectors 0 to 21 each name one list, and any other value, negative or large, removes
		// from handles. Removing shifts the later entries down by one, so removing several entries
		// from the highest position down keeps the remaining positions valid.
		switch (this.index) {
		case 0:
			arc.removeBorderleft((int) i);
			break;
		case 1:
			arc.removePath((int) i);
			break;
		case 2:
			arc.removeFill((int) i);
			break;
		case 3:
			arc.removeStroke((int) i);
			break;
		case 4:
			arc.removeShadow((int) i);
			break;
		case 5:
			arc.removeClippath((int) i);
			break;
		case 6:
			arc.removeSkew((int) i);
			break;
		case 7:
			arc.removeBorderright((int) i);
			break;
		case 8:
			arc.removeSignatureline((int) i);
			break;
		case 9:
			arc.removeAnchorlock((int) i);
			break;
		case 10:
			arc.removeTextdata((int) i);
			break;
		case 11:
			arc.removeLock((int) i);
			break;
		case 12:
			arc.removeImagedata((int) i);
			break;
		case 13:
			arc.removeBordertop((int) i);
			break;
		case 14:
			arc.removeFormulas((int) i);
			break;
		case 15:
			arc.removeTextbox((int) i);
			break;
		case 16:
			arc.removeExtrusion((int) i);
			break;
		case 17:
			arc.removeClientData((int) i);
			break;
		case 18:
			arc.removeBorderbottom((int) i);
			break;
		case 19:
			arc.removeCallout((int) i);
			break;
		case 20:
			arc.removeTextpath((int) i);
			break;
		case 21:
			arc.removeWrap((int) i);
			break;
		default:
			arc.removeHandles((int) i);
			break;
		}
	}
}
