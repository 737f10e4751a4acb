/*
 * Replaces the child element at a given position in one of the shape's element lists with a
 * supplied element, the list fixed by a selector given at construction. Because BiConsumer is used
 * raw, both the position and the element arrive as Object. Each branch casts the element to the
 * list's schema type, unboxes the position, and calls the shape's setter for that list. This class
 * numbers its selectors on its own: handles is 5 here but 4 in both the remover and the size
 * supplier.
 */
package app.vml.shape;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTCallout;
import com.microsoft.schemas.office.office.CTClipPath;
import com.microsoft.schemas.office.office.CTEquationXml;
import com.microsoft.schemas.office.office.CTExtrusion;
import com.microsoft.schemas.office.office.CTInk;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.office.CTSkew;
import com.microsoft.schemas.office.powerpoint.CTEmpty;
import com.microsoft.schemas.office.powerpoint.CTRel;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTBorder;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.BiConsumer;

public final class ShapeElementSetter implements BiConsumer {
	// selects which element list of the shape is written
	public final int index;
	public final CTShapeImpl shape;

	public ShapeElementSetter(final CTShapeImpl shape, final int index) {
		this.index = index;
		this.shape = shape;
	}

	@Override
	public final void accept(final Object i, final Object element) {
		switch (this.index) {
		case 0:
			CTImageData imageData = (CTImageData) element;

			shape.setImagedataArray((int) i, imageData);
			break;
		case 1:
			CTWrap wrap = (CTWrap) element;

			shape.setWrapArray((int) i, wrap);
			break;
		case 2:
			CTEquationXml equationXml = (CTEquationXml) element;

			shape.setEquationxmlArray((int) i, equationXml);
			break;
		case 3:
			CTTextPath textPath = (CTTextPath) element;

			shape.setTextpathArray((int) i, textPath);
			break;
		case 4:
			// The comment list takes elements of type CTEmpty, so this branch casts to that type.
			CTEmpty empty = (CTEmpty) element;

			shape.setIscommentArray((int) i, empty);
			break;
		case 5:
			CTHandles handles = (CTHandles) element;

			shape.setHandlesArray((int) i, handles);
			break;
		case 6:
			// Four sides use CTBorder, at selectors 6 (top), 13 (left), 16 (bottom) and 22
			// (right). The cast accepts a border for any of them, so only the selector decides
			// which side is written.
			CTBorder bot = (CTBorder) element;

			shape.setBordertopArray((int) i, bot);
			break;
		case 7:
			CTCallout callout = (CTCallout) element;

			shape.setCalloutArray((int) i, callout);
			break;
		case 8:
			CTSkew skew = (CTSkew) element;

			shape.setSkewArray((int) i, skew);
			break;
		case 9:
			CTExtrusion extrusion = (CTExtrusion) element;

			shape.setExtrusionArray((int) i, extrusion);
			break;
		case 10:
			CTLock lock = (CTLock) element;

			shape.setLockArray((int) i, lock);
			break;
		case 11:
			CTFormulas formulas = (CTFormulas) element;

			shape.setFormulasArray((int) i, formulas);
			break;
		case 12:
			CTTextbox textbox = (CTTextbox) element;

			shape.setTextboxArray((int) i, textbox);
			break;
		case 13:
			CTBorder borderLeft = (CTBorder) element;

			shape.setBorderleftArray((int) i, borderLeft);
			break;
		case 14:
			CTInk ink = (CTInk) element;

			shape.setInkArray((int) i, ink);
			break;
		case 15:
			CTClipPath clipPath = (CTClipPath) element;

			shape.setClippathArray((int) i, clipPath);
			break;
		case 16:
			CTBorder b = (CTBorder) element;

			shape.setBorderbottomArray((int) i, b);
			break;
		case 17:
			CTFill fill = (CTFill) element;

			shape.setFillArray((int) i, fill);
			break;
		case 18:
			CTAnchorLock anchorLock = (CTAnchorLock) element;

			shape.setAnchorlockArray((int) i, anchorLock);
			break;
		case 19:
			// Text data entries are CTRel objects, the same type the arc setter uses for its text
			// data.
			CTRel rel = (CTRel) element;

			shape.setTextdataArray((int) i, rel);
			break;
		case 20:
			CTSignatureLine signatureLine = (CTSignatureLine) element;

			shape.setSignaturelineArray((int) i, signatureLine);
			break;
		case 21:
			CTStroke stroke = (CTStroke) element;

			shape.setStrokeArray((int) i, stroke);
			break;
		case 22:
			CTBorder borderRight = (CTBorder) element;

			shape.setBorderrightArray((int) i, borderRight);
			break;
		case 23:
			CTShadow shadow = (CTShadow) element;

			shape.setShadowArray((int) i, shadow);
			break;
		case 24:
			CTPath path = (CTPath) element;

			shape.setPathArray((int) i, path);
			break;
		// Selectors outside 0 to 24, including negatives, fall through to this branch and write to
		// client data, so the element must then be a CTClientData.
		default:
			CTClientData clientData = (CTClientData) element;

			shape.setClientDataArray((int) i, clientData);
			break;
		}
	}
}
