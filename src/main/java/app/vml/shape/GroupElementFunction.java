/*
 * Adapts a group element into a Function from an Integer position to one of its child elements.
 * The code fixed at construction chooses both the child list and whether to read the entry at that
 * position or insert a new one there. The codes here are numbered independently of the remover,
 * setter and size supplier for the same group: code 0 here reads extrusion, while code 0 in those
 * classes removes, writes or counts signatureline.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupElementFunction implements Function {

	public final CTGroupImpl impl;
	/**
	 * Codes 0–28 map to the listed calls; 29 and any other value insert a new path.
	 */
	public final int index;

	public GroupElementFunction(CTGroupImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public Object apply(Object t) {
		int id = (int) t;
		switch (index) {
		case 0:
			return impl.getExtrusionArray(id);
		case 1:
			return impl.getSignaturelineArray(id);
		case 2:
			return impl.insertNewSignatureline(id);
		case 3:
			return impl.getRectArray(id);
		case 4:
			return impl.insertNewRect(id);
		case 5:
			return impl.getHandlesArray(id);
		case 6:
			return impl.getCalloutArray(id);
		case 7:
			return impl.insertNewCallout(id);
		case 8:
			return impl.getArcArray(id);
		case 9:
			return impl.insertNewArc(id);
		case 10:
			return impl.getClippathArray(id);
		case 11:
			return impl.insertNewClippath(id);
		case 12:
			return impl.getTextdataArray(id);
		case 13:
			return impl.insertNewTextdata(id);
		case 14:
			return impl.insertNewHandles(id);
		case 15:
			return impl.getRoundrectArray(id);
		case 16:
			return impl.insertNewRoundrect(id);
		case 17:
			return impl.getTextpathArray(id);
		case 18:
			return impl.insertNewTextpath(id);
		case 19:
			return impl.getTextboxArray(id);
		case 20:
			return impl.insertNewTextbox(id);
		case 21:
			return impl.getLineArray(id);
		case 22:
			return impl.insertNewLine(id);
		case 23:
			return impl.getCurveArray(id);
		case 24:
			return impl.insertNewCurve(id);
		case 25:
			return impl.getShadowArray(id);
		case 26:
			return impl.insertNewShadow(id);
		case 27:
			return impl.getBorderbottomArray(id);
		case 28:
			return impl.getPathArray(id);
		case 29:
		default:
			return impl.insertNewPath(id);
		}
	}

}
