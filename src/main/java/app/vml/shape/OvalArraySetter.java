/*
 * Replaces the child element at position i in one list of a bound oval shape, with the list picked
 * by the constructor's code and the value cast to that list's element type. Codes belong to this
 * class only: 5 sets a callout here, while OvalArrayRemover and OvalArraySizeSupplier both read 5
 * as borderleft. Callers therefore need a separate code table for each helper.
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
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.BiConsumer;

/**
 * Both fields are final, so one setter always targets the same list of the same oval for every
 * position it is given.
 */
public final class OvalArraySetter implements BiConsumer<Integer, Object>
{
	public final CTOvalImpl oval;
	public final int index;

	public OvalArraySetter(CTOvalImpl oval, int index)
	{
		this.index = index;
		this.oval = oval;
	}

	@Override
	public void accept(Integer i, Object c)
	{
		// The cast and the unboxing happen before the set call runs. A CTShadow passed with code 0
		// throws ClassCastException, and a null i throws NullPointerException, and in both cases
		// the oval is left unchanged.
		switch (index)
		{
			case 0:
				oval.setSkewArray(i, (CTSkew) c);
				break;
			case 1:
				oval.setExtrusionArray(i, (CTExtrusion) c);
				break;
			// Codes 2, 4, 6 and 12 all take a CTBorder, for the right, top, left and bottom
			// borders. The cast therefore cannot catch a border passed with the wrong side's code.
			case 2:
				oval.setBorderrightArray(i, (CTBorder) c);
				break;
			case 3:
				oval.setClippathArray(i, (CTClipPath) c);
				break;
			case 4:
				oval.setBordertopArray(i, (CTBorder) c);
				break;
			case 5:
				oval.setCalloutArray(i, (CTCallout) c);
				break;
			case 6:
				oval.setBorderleftArray(i, (CTBorder) c);
				break;
			case 7:
				oval.setSignaturelineArray(i, (CTSignatureLine) c);
				break;
			case 8:
				oval.setShadowArray(i, (CTShadow) c);
				break;
			case 9:
				oval.setTextboxArray(i, (CTTextbox) c);
				break;
			case 10:
				oval.setAnchorlockArray(i, (CTAnchorLock) c);
				break;
			case 11:
				oval.setStrokeArray(i, (CTStroke) c);
				break;
			case 12:
				oval.setBorderbottomArray(i, (CTBorder) c);
				break;
			case 13:
				oval.setTextpathArray(i, (CTTextPath) c);
				break;
			case 14:
				oval.setTextdataArray(i, (CTRel) c);
				break;
			case 15:
				oval.setImagedataArray(i, (CTImageData) c);
				break;
			case 16:
				oval.setWrapArray(i, (CTWrap) c);
				break;
			case 17:
				oval.setClientDataArray(i, (CTClientData) c);
				break;
			case 18:
				oval.setLockArray(i, (CTLock) c);
				break;
			case 19:
				oval.setPathArray(i, (CTPath) c);
				break;
			case 20:
				oval.setHandlesArray(i, (CTHandles) c);
				break;
			case 21:
				oval.setFillArray(i, (CTFill) c);
				break;
			// Any other code, for example 23 or -1, sets a formulas element.
			default:
				oval.setFormulasArray(i, (CTFormulas) c);
				break;
		}
	}
}
