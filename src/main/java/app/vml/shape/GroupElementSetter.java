/*
 * Turns a group element and a fixed operation code into a BiConsumer that replaces the child at an
 * Integer position in one child list with a supplied schema object. accept unboxes the position,
 * casts the value to the type that list holds, and calls the matching set…Array method. The codes
 * follow their own order: they match GroupSizeSupplier for 0–3 and differ afterwards. For example,
 * 4 sets handles here but counts clippath there. This class also has no imagedata code, but it
 * does have bordertop at 28.
 */
package app.vml.shape;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTCallout;
import com.microsoft.schemas.office.office.CTClipPath;
import com.microsoft.schemas.office.office.CTDiagram;
import com.microsoft.schemas.office.office.CTExtrusion;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.powerpoint.CTRel;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTBorder;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTArc;
import com.microsoft.schemas.vml.CTCurve;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTGroup;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImage;
import com.microsoft.schemas.vml.CTLine;
import com.microsoft.schemas.vml.CTOval;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTRect;
import com.microsoft.schemas.vml.CTRoundRect;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.BiConsumer;

public final class GroupElementSetter implements BiConsumer {

	public final CTGroupImpl impl;
	/**
	 * Fixed for the lifetime of the instance. Code 29 and any value with no case, negatives
	 * included, write the borderright list.
	 */
	public final int index;

	public GroupElementSetter(CTGroupImpl internalObj, int index) {
		this.index = index;
		this.impl = internalObj;
	}

	@Override
	public void accept(Object t, Object u) {
		// A null position fails here on unboxing, before the value is looked at. A value of the
		// wrong type fails with ClassCastException at the cast in its case.
		int id = (int) t;

		// Each case sits in its own braces, so the local it declares does not leak into later
		// cases.
		switch (index) {
		case 0: {
			CTSignatureLine signature = (CTSignatureLine) u;
			impl.setSignaturelineArray(id, signature);
			break;
		}
		case 1: {
			CTRect rect = (CTRect) u;
			impl.setRectArray(id, rect);
			break;
		}
		case 2: {
			CTCallout callout = (CTCallout) u;
			impl.setCalloutArray(id, callout);
			break;
		}
		case 3: {
			CTArc arc = (CTArc) u;
			impl.setArcArray(id, arc);
			break;
		}
		case 4: {
			CTHandles handles = (CTHandles) u;
			impl.setHandlesArray(id, handles);
			break;
		}
		case 5: {
			CTClipPath clippath = (CTClipPath) u;
			impl.setClippathArray(id, clippath);
			break;
		}
		case 6: {
			// The textdata list holds CTRel objects from the powerpoint schema package rather than
			// a VML type, so the value here must be a CTRel.
			CTRel textdata = (CTRel) u;
			impl.setTextdataArray(id, textdata);
			break;
		}
		case 7: {
			CTRoundRect roundrect = (CTRoundRect) u;
			impl.setRoundrectArray(id, roundrect);
			break;
		}
		case 8: {
			CTTextPath textPath = (CTTextPath) u;
			impl.setTextpathArray(id, textPath);
			break;
		}
		case 9: {
			CTTextbox textbox = (CTTextbox) u;
			impl.setTextboxArray(id, textbox);
			break;
		}
		case 10: {
			CTLine line = (CTLine) u;
			impl.setLineArray(id, line);
			break;
		}
		case 11: {
			CTCurve curve = (CTCurve) u;
			impl.setCurveArray(id, curve);
			break;
		}
		case 12: {
			CTShadow shadow = (CTShadow) u;
			impl.setShadowArray(id, shadow);
			break;
		}
		case 13: {
			CTPath path = (CTPath) u;
			impl.setPathArray(id, path);
			break;
		}
		case 14: {
			CTLock lock = (CTLock) u;
			impl.setLockArray(id, lock);
			break;
		}
		case 15: {
			// Four codes take a CTBorder: 15 borderbottom, 20 borderleft, 28 bordertop, and 29 or
			// the default borderright. The cast cannot tell these apart, so a border passed under
			// the wrong code is written to the wrong side without any error.
			CTBorder borderbottom = (CTBorder) u;
			impl.setBorderbottomArray(id, borderbottom);
			break;
		}
		case 16: {
			CTGroup group = (CTGroup) u;
			impl.setGroupArray(id, group);
			break;
		}
		case 17: {
			// Code 17 writes extrusion here, whereas 17 in GroupElementRemover removes wrap.
			CTExtrusion extrusion = (CTExtrusion) u;
			impl.setExtrusionArray(id, extrusion);
			break;
		}
		case 18: {
			CTWrap wrap = (CTWrap) u;
			impl.setWrapArray(id, wrap);
			break;
		}
		case 19: {
			CTFormulas formulas = (CTFormulas) u;
			impl.setFormulasArray(id, formulas);
			break;
		}
		case 20: {
			CTBorder borderleft = (CTBorder) u;
			impl.setBorderleftArray(id, borderleft);
			break;
		}
		case 21: {
			CTClientData clientData = (CTClientData) u;
			impl.setClientDataArray(id, clientData);
			break;
		}
		case 22: {
			CTImage image = (CTImage) u;
			impl.setImageArray(id, image);
			break;
		}
		case 23: {
			CTDiagram diagram = (CTDiagram) u;
			impl.setDiagramArray(id, diagram);
			break;
		}
		case 24: {
			CTAnchorLock anchorLock = (CTAnchorLock) u;
			impl.setAnchorlockArray(id, anchorLock);
			break;
		}
		case 25: {
			CTStroke stroke = (CTStroke) u;
			impl.setStrokeArray(id, stroke);
			break;
		}
		case 26: {
			CTFill fill = (CTFill) u;
			impl.setFillArray(id, fill);
			break;
		}
		case 27: {
			CTOval oval = (CTOval) u;
			impl.setOvalArray(id, oval);
			break;
		}
		case 28: {
			CTBorder bordertop = (CTBorder) u;
			impl.setBordertopArray(id, bordertop);
			break;
		}
		case 29:
		default: {
			CTBorder borderright = (CTBorder) u;
			impl.setBorderrightArray(id, borderright);
			break;
		}
		}
	}

}
