/*
 * Wraps one arc element and a selector fixed at construction so that a caller holding only a raw
 * Function can fetch or create a child element by position. The index field is final, so one
 * instance keeps addressing the same list and the same operation.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTArcImpl;

import java.util.function.Function;

public final class ArcElementAccessor implements Function {
	// selects which element list of the arc is read or extended
	public final int index;
	public final CTArcImpl arc;

	public ArcElementAccessor(final CTArcImpl arc, final int index) {
		this.index = index;
		this.arc = arc;
	}

	@Override
	public final Object apply(final Object i) {
		// Reads and inserts do not strictly alternate: selectors 0 and 7 insert. Any value past
		// 14, and any negative value, falls to the insert into the handles list.
		switch (this.index) {
		case 0:
			// The position must be an Integer, because (int) on an Object unboxes it: null throws
			// NullPointerException and any other type throws ClassCastException.
			return arc.insertNewFormulas((int) i);
		case 1:
			return arc.getTextboxArray((int) i);
		case 2:
			return arc.insertNewTextbox((int) i);
		case 3:
			return arc.getExtrusionArray((int) i);
		case 4:
			return arc.insertNewExtrusion((int) i);
		case 5:
			return arc.getClientDataArray((int) i);
		case 6:
			return arc.insertNewClientData((int) i);
		case 7:
			return arc.insertNewTextpath((int) i);
		case 8:
			return arc.getBorderbottomArray((int) i);
		case 9:
			return arc.insertNewBorderbottom((int) i);
		case 10:
			return arc.getCalloutArray((int) i);
		case 11:
			return arc.insertNewCallout((int) i);
		case 12:
			return arc.getWrapArray((int) i);
		case 13:
			return arc.insertNewWrap((int) i);
		case 14:
			return arc.getHandlesArray((int) i);
		default:
			return arc.insertNewHandles((int) i);
		}
	}
}
