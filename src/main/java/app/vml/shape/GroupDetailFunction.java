/*
 * Binds one group element and a fixed operation code into a Function from an Integer position to a
 * child element. The code picks which child list is used, and whether apply reads the entry at
 * that position with a get…Array call or inserts a new entry there with an insertNew… call. The
 * instance holds no other state, so repeated apply calls on the same object hit the same list.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupDetailFunction implements Function {
	public final CTGroupImpl impl;
	/**
	 * Set once at construction. For example, 2 reads the nested group list and 3 inserts into it;
	 * any value outside 0–28, negatives included, reads imagedata, the same as 29.
	 */
	public final int index;

	public GroupDetailFunction(CTGroupImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public Object apply(Object t) {
		// This unboxing cast throws NullPointerException for a null argument and
		// ClassCastException for a non-Integer, before any dispatch happens.
		int id = (int) t;
		switch (index) {
		case 0:
			return impl.getLockArray(id);
		case 1:
			return impl.insertNewLock(id);
		case 2:
			return impl.getGroupArray(id);
		case 3:
			return impl.insertNewGroup(id);
		case 4:
			return impl.insertNewBorderbottom(id);
		case 5:
			return impl.getWrapArray(id);
		case 6:
			return impl.insertNewWrap(id);
		case 7:
			return impl.getFormulasArray(id);
		case 8:
			return impl.insertNewFormulas(id);
		case 9:
			return impl.insertNewExtrusion(id);
		case 10:
			return impl.getBorderleftArray(id);
		case 11:
			return impl.insertNewBorderleft(id);
		case 12:
			return impl.getClientDataArray(id);
		case 13:
			return impl.insertNewClientData(id);
		case 14:
			return impl.getImageArray(id);
		case 15:
			return impl.insertNewImage(id);
		case 16:
			return impl.getDiagramArray(id);
		case 17:
			return impl.insertNewDiagram(id);
		case 18:
			return impl.getAnchorlockArray(id);
		case 19:
			return impl.insertNewAnchorlock(id);
		case 20:
			return impl.getStrokeArray(id);
		case 21:
			return impl.insertNewStroke(id);
		case 22:
			return impl.getBordertopArray(id);
		case 23:
			return impl.getFillArray(id);
		case 24:
			return impl.insertNewFill(id);
		case 25:
			return impl.getOvalArray(id);
		case 26:
			return impl.insertNewOval(id);
		case 27:
			return impl.getBorderrightArray(id);
		case 28:
			return impl.insertNewBorderright(id);
		case 29:
		default:
			return impl.getImagedataArray(id);
		}
	}

}
