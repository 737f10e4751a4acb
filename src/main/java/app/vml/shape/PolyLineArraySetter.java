/*
 * Overwrites the child element at position i in one list of a bound polyline shape, taking the
 * list from the constructor's code and casting the Object argument to that list's element type
 * before the call. It agrees with the polyline remover and size supplier on codes 0 to 5 but not
 * throughout. Here 6 sets wrap, 7 bordertop and 17 skew, while the remover reads 6 as bordertop
 * and 21 as skew.
 */
package app.vml.shape;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTCallout;
import com.microsoft.schemas.office.office.CTClipPath;
import com.microsoft.schemas.office.office.CTExtrusion;
import com.microsoft.schemas.office.office.CTInk;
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
import com.microsoft.schemas.vml.impl.CTPolyLineImpl;

import java.util.function.BiConsumer;

public final class PolyLineArraySetter implements BiConsumer<Integer, Object>
{
	public final CTPolyLineImpl polyLine;
	public final int index;

	public PolyLineArraySetter(CTPolyLineImpl polyLine, int index)
	{
		this.index = index;
		this.polyLine = polyLine;
	}

	@Override
	public void accept(Integer i, Object c)
	{
		// i is unboxed and c is cast before the set call runs. A null i or a c of the wrong type
		// throws NullPointerException or ClassCastException and leaves the polyline untouched; for
		// example, code 9 with a CTStroke fails the CTInk cast.
		switch (index)
		{
			case 0:
				polyLine.setTextboxArray(i, (CTTextbox) c);
				break;
			case 1:
				polyLine.setTextpathArray(i, (CTTextPath) c);
				break;
			case 2:
				polyLine.setClientDataArray(i, (CTClientData) c);
				break;
			case 3:
				polyLine.setTextdataArray(i, (CTRel) c);
				break;
			case 4:
				polyLine.setImagedataArray(i, (CTImageData) c);
				break;
			case 5:
				polyLine.setShadowArray(i, (CTShadow) c);
				break;
			case 6:
				polyLine.setWrapArray(i, (CTWrap) c);
				break;
			// Codes 7, 8, 20 and 22 all accept a CTBorder, so the cast cannot tell one side from
			// another and the code alone decides which border list changes.
			case 7:
				polyLine.setBordertopArray(i, (CTBorder) c);
				break;
			case 8:
				polyLine.setBorderleftArray(i, (CTBorder) c);
				break;
			case 9:
				polyLine.setInkArray(i, (CTInk) c);
				break;
			case 10:
				polyLine.setExtrusionArray(i, (CTExtrusion) c);
				break;
			case 11:
				polyLine.setHandlesArray(i, (CTHandles) c);
				break;
			case 12:
				polyLine.setFillArray(i, (CTFill) c);
				break;
			case 13:
				polyLine.setClippathArray(i, (CTClipPath) c);
				break;
			case 14:
				polyLine.setFormulasArray(i, (CTFormulas) c);
				break;
			case 15:
				polyLine.setLockArray(i, (CTLock) c);
				break;
			case 16:
				polyLine.setSignaturelineArray(i, (CTSignatureLine) c);
				break;
			case 17:
				polyLine.setSkewArray(i, (CTSkew) c);
				break;
			case 18:
				polyLine.setPathArray(i, (CTPath) c);
				break;
			case 19:
				polyLine.setCalloutArray(i, (CTCallout) c);
				break;
			case 20:
				polyLine.setBorderbottomArray(i, (CTBorder) c);
				break;
			case 21:
				polyLine.setStrokeArray(i, (CTStroke) c);
				break;
			case 22:
				polyLine.setBorderrightArray(i, (CTBorder) c);
				break;
			// Every code outside 0 to 22, negative codes included, sets an anchorlock element.
			default:
				polyLine.setAnchorlockArray(i, (CTAnchorLock) c);
				break;
		}
	}
}
