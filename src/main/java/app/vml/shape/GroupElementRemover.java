/*
 * Turns a group element and a fixed operation code into a Consumer that deletes the child at a
 * given Integer position from one child list. Many codes match GroupSizeSupplier but not all of
 * them: 8 removes handles here, while 8 there counts textbox. Each code must therefore be looked
 * up in its own class before a size check is paired with a removal.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class GroupElementRemover implements Consumer {

	public final CTGroupImpl impl;
	/**
	 * Any value outside 0–28 removes from the imagedata list, the same as 29.
	 */
	public final int index;

	public GroupElementRemover(CTGroupImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public void accept(Object t) {
		// Removing an entry moves the later siblings in that list down one position. When removing
		// several by position, go from the highest position down so the remaining positions stay
		// valid.
		int id = (int) t;
		switch (index) {
		case 0:
			impl.removeSignatureline(id);
			break;
		case 1:
			impl.removeRect(id);
			break;
		case 2:
			impl.removeCallout(id);
			break;
		case 3:
			impl.removeArc(id);
			break;
		case 4:
			impl.removeClippath(id);
			break;
		case 5:
			impl.removeTextdata(id);
			break;
		case 6:
			impl.removeRoundrect(id);
			break;
		case 7:
			impl.removeTextpath(id);
			break;
		case 8:
			impl.removeHandles(id);
			break;
		case 9:
			impl.removeTextbox(id);
			break;
		case 10:
			impl.removeLine(id);
			break;
		case 11:
			impl.removeCurve(id);
			break;
		case 12:
			impl.removeShadow(id);
			break;
		case 13:
			impl.removePath(id);
			break;
		case 14:
			impl.removeLock(id);
			break;
		case 15:
			impl.removeGroup(id);
			break;
		case 16:
			impl.removeBorderbottom(id);
			break;
		case 17:
			impl.removeWrap(id);
			break;
		case 18:
			impl.removeFormulas(id);
			break;
		case 19:
			impl.removeBorderleft(id);
			break;
		case 20:
			impl.removeClientData(id);
			break;
		case 21:
			impl.removeExtrusion(id);
			break;
		case 22:
			impl.removeImage(id);
			break;
		case 23:
			impl.removeDiagram(id);
			break;
		case 24:
			impl.removeAnchorlock(id);
			break;
		case 25:
			impl.removeStroke(id);
			break;
		case 26:
			impl.removeFill(id);
			break;
		case 27:
			impl.removeOval(id);
			break;
		case 28:
			impl.removeBorderright(id);
			break;
		case 29:
		default:
			impl.removeImagedata(id);
			break;
		}
	}

}
