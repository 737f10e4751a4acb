/*
 * Replaces the child element at a given position in one of the arc's element lists with an element
 * the caller supplies, the list chosen by a selector fixed at construction. The element arrives as
 * a plain Object because the class implements the raw BiConsumer, so each branch first casts it to
 * the list's own schema type. Selector numbering is separate for each class: anchorlock is 5 here,
 * 9 in the remover and 11 in the size supplier.
 */
package app.vml.shape;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTCallout;
import com.microsoft.schemas.office.office.CTClipPath;
import com.microsoft.schemas.office.office.CTExtrusion;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.office.CTSkew;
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
import com.microsoft.schemas.vml.impl.CTArcImpl;

import java.util.function.BiConsumer;

public final class ArcElementSetter implements BiConsumer {
	// selects which element list of the arc is written
	public final int index;
	public final CTArcImpl arc;

	public ArcElementSetter(final CTArcImpl arc, final int index) {
		this.index = index;
		this.arc = arc;
	}

	@Override
	public final void accept(final Object i, final Object element) {
		switch (this.index) {
		case 0:
			// The left, right, top and bottom borders all use the CTBorder type, so a border
			// element passes the cast at any of selectors 0, 8, 13 and 19. Only the selector
			// decides which side is written.
			CTBorder border = (CTBorder) element;

			arc.setBorderleftArray((int) i, border);
			break;
		case 1:
			CTPath path = (CTPath) element;

			arc.setPathArray((int) i, path);
			break;
		case 2:
			CTFill fill = (CTFill) element;

			arc.setFillArray((int) i, fill);
			break;
		case 3:
			CTStroke stroke = (CTStroke) element;

			arc.setStrokeArray((int) i, stroke);
			break;
		case 4:
			CTShadow shadow = (CTShadow) element;

			arc.setShadowArray((int) i, shadow);
			break;
		case 5:
			CTAnchorLock anchorLock = (CTAnchorLock) element;

			arc.setAnchorlockArray((int) i, anchorLock);
			break;
		case 6:
			CTClipPath clipPath = (CTClipPath) element;

			arc.setClippathArray((int) i, clipPath);
			break;
		case 7:
			CTSkew skew = (CTSkew) element;

			arc.setSkewArray((int) i, skew);
			break;
		case 8:
			CTBorder b = (CTBorder) element;

			arc.setBorderrightArray((int) i, b);
			break;
		case 9:
			CTSignatureLine signatureLine = (CTSignatureLine) element;

			arc.setSignaturelineArray((int) i, signatureLine);
			break;
		case 10:
			// Text data entries use the CTRel type, so this branch casts to CTRel rather than to a
			// type named after text data.
			CTRel rel = (CTRel) element;

			arc.setTextdataArray((int) i, rel);
			break;
		case 11:
			CTLock lock = (CTLock) element;

			arc.setLockArray((int) i, lock);
			break;
		case 12:
			CTImageData imageData = (CTImageData) element;

			arc.setImagedataArray((int) i, imageData);
			break;
		case 13:
			CTBorder bo = (CTBorder) element;

			arc.setBordertopArray((int) i, bo);
			break;
		case 14:
			CTFormulas formulas = (CTFormulas) element;

			arc.setFormulasArray((int) i, formulas);
			break;
		case 15:
			CTTextbox textbox = (CTTextbox) element;

			arc.setTextboxArray((int) i, textbox);
			break;
		case 16:
			CTTextPath textPath = (CTTextPath) element;

			arc.setTextpathArray((int) i, textPath);
			break;
		case 17:
			CTExtrusion extrusion = (CTExtrusion) element;

			arc.setExtrusionArray((int) i, extrusion);
			break;
		case 18:
			CTClientData clientData = (CTClientData) element;

			arc.setClientDataArray((int) i, clientData);
			break;
		case 19:
			CTBorder bot = (CTBorder) element;

			arc.setBorderbottomArray((int) i, bot);
			break;
		case 20:
			CTCallout callout = (CTCallout) element;

			arc.setCalloutArray((int) i, callout);
			break;
		case 21:
			CTWrap wrap = (CTWrap) element;

			arc.setWrapArray((int) i, wrap);
			break;
		// Any selector outside 0 to 21, including negatives, writes to the handles list, so a
		// mistaken selector still succeeds whenever the element happens to be a CTHandles.
		default:
			CTHandles handles = (CTHandles) element;

			arc.setHandlesArray((int) i, handles);
			break;
		}
	}
}
