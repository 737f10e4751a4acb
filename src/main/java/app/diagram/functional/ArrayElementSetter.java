/*
 * Replaces one element of a repeated child list in an XMLBeans-generated OOXML object, given the
 * element's index and the new element. One class covers thirty list owners: DrawingML main and
 * diagram lists, Word 2012 wordml comment-extension and people lists, and VML formulas. The
 * constructor fixes which owner applies through an integer selector. accept then casts the stored
 * target to the matching implementation class and calls its typed setXxxArray method. The selector
 * and the target must be chosen together, because nothing checks that they agree until accept
 * runs.
 */
package app.diagram.functional;

import com.microsoft.schemas.office.word.x2012.wordml.CTCommentEx;
import com.microsoft.schemas.office.word.x2012.wordml.CTPerson;
import com.microsoft.schemas.office.word.x2012.wordml.impl.CTCommentsExImpl;
import com.microsoft.schemas.office.word.x2012.wordml.impl.CTPeopleImpl;
import com.microsoft.schemas.vml.CTF;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTColorTransformHeader;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTConstraint;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTCxn;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTDiagramDefinitionHeader;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTNumericRule;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTPt;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTSDCategory;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTStyleDefinitionHeader;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformHeaderLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTConstraintsImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCxnListImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTDiagramDefinitionHeaderLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTPtListImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTRulesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTSDCategoriesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionHeaderLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColorSchemeAndMapping;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTCustomColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSupplementalFont;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTColorSchemeListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTCustomColorListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DQuadBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;

/**
 * Raw BiConsumer: both arguments arrive as Object and are cast only inside accept, so wrong
 * argument types surface at call time as ClassCastException rather than at compile time.
 */
public final class ArrayElementSetter implements BiConsumer {
	/**
	 * Fixed for the life of the object and chooses the branch in accept. Each value from 0 to 28
	 * picks one list owner; for example, 4 expects a CTPtListImpl target and CTPt values.
	 */
	public final int selector;
	/**
	 * Held as the shared XMLBeans complex-content base type; its runtime class must be the
	 * implementation that the selector names, or the cast in accept throws ClassCastException.
	 */
	public final XmlComplexContentImpl target;
	 
	/**
	 * Nothing here checks that target and which agree, so a mismatched pair is accepted and fails
	 * only on the first call to accept.
	 */
	public ArrayElementSetter(XmlComplexContentImpl target, int which) {
		this.selector = which;
		this.target = target;
	}

	/**
	 * Replaces the element at position index in the chosen list with value by delegating to that
	 * owner's generated setXxxArray method; the list keeps its length, and that setter decides
	 * whether the index is in range.
	 */
	public final void accept(Object index, Object value) {
		// Unboxes the index: a null index throws NullPointerException, and any other boxed type,
		// such as Long, throws ClassCastException.
		int key = (Integer)index;
		// Each branch casts the target and then the value before the setter runs. A value of the
		// wrong element type, for example a CTCxn passed with selector 11, therefore fails with
		// ClassCastException and leaves the list unchanged.
		switch(this.selector) {
		case 0:
			((CTColorTransformHeaderLstImpl)this.target).setColorsDefHdrArray(key, (CTColorTransformHeader)value);
			break;
		case 1:
			((CTConstraintsImpl)this.target).setConstrArray(key, (CTConstraint)value);
			break;
		// Cases 2 and 11 both call setCxnArray, but on different owner classes: here the diagram
		// connection list with CTCxn values, in case 11 the connection-site list with
		// CTConnectionSite values.
		case 2:
			((CTCxnListImpl)this.target).setCxnArray(key, (CTCxn)value);
			break;
		case 3:
			((CTDiagramDefinitionHeaderLstImpl)this.target).setLayoutDefHdrArray(key, (CTDiagramDefinitionHeader)value);
			break;
		case 4:
			((CTPtListImpl)this.target).setPtArray(key, (CTPt)value);
			break;
		case 5:
			((CTRulesImpl)this.target).setRuleArray(key, (CTNumericRule)value);
			break;
		case 6:
			((CTSDCategoriesImpl)this.target).setCatArray(key, (CTSDCategory)value);
			break;
		case 7:
			((CTStyleDefinitionHeaderLstImpl)this.target).setStyleDefHdrArray(key, (CTStyleDefinitionHeader)value);
			break;
		case 8:
			((CTCommentsExImpl)this.target).setCommentExArray(key, (CTCommentEx)value);
			break;
		case 9:
			((CTPeopleImpl)this.target).setPersonArray(key, (CTPerson)value);
			break;
		case 10:
			((CTColorSchemeListImpl)this.target).setExtraClrSchemeArray(key, (CTColorSchemeAndMapping)value);
			break;
		case 11:
			((CTConnectionSiteListImpl)this.target).setCxnArray(key, (CTConnectionSite)value);
			break;
		case 12:
			((CTCustomColorListImpl)this.target).setCustClrArray(key, (CTCustomColor)value);
			break;
		case 13:
			((CTDashStopListImpl)this.target).setDsArray(key, (CTDashStop)value);
			break;
		case 14:
			((CTEffectStyleListImpl)this.target).setEffectStyleArray(key, (CTEffectStyleItem)value);
			break;
		case 15:
			((CTFontCollectionImpl)this.target).setFontArray(key, (CTSupplementalFont)value);
			break;
		case 16:
			((CTGeomGuideListImpl)this.target).setGdArray(key, (CTGeomGuide)value);
			break;
		case 17:
			((CTGradientStopListImpl)this.target).setGsArray(key, (CTGradientStop)value);
			break;
		case 18:
			((CTLineStyleListImpl)this.target).setLnArray(key, (CTLineProperties)value);
			break;
		case 19:
			((CTOfficeArtExtensionListImpl)this.target).setExtArray(key, (CTOfficeArtExtension)value);
			break;
		// Cases 20 and 22 both set CTAdjPoint2D points through setPtArray; only the target class
		// differs, cubic Bézier for 20 and quadratic Bézier for 22, so the selector must match the
		// target's segment kind.
		case 20:
			((CTPath2DCubicBezierToImpl)this.target).setPtArray(key, (CTAdjPoint2D)value);
			break;
		case 21:
			((CTPath2DListImpl)this.target).setPathArray(key, (CTPath2D)value);
			break;
		case 22:
			((CTPath2DQuadBezierToImpl)this.target).setPtArray(key, (CTAdjPoint2D)value);
			break;
		case 23:
			((CTTableGridImpl)this.target).setGridColArray(key, (CTTableCol)value);
			break;
		case 24:
			((CTTableImpl)this.target).setTrArray(key, (CTTableRow)value);
			break;
		case 25:
			((CTTableRowImpl)this.target).setTcArray(key, (CTTableCell)value);
			break;
		case 26:
			((CTTableStyleListImpl)this.target).setTblStyleArray(key, (CTTableStyle)value);
			break;
		case 27:
			((CTTextBodyImpl)this.target).setPArray(key, (CTTextParagraph)value);
			break;
		case 28:
			((CTTextTabStopListImpl)this.target).setTabArray(key, (CTTextTabStop)value);
			break;
		// Catches every selector outside 0 to 28, negatives included. An unexpected selector such
		// as 29 or -1 is not rejected but treated as a VML formulas list with CTF values.
		default:
			((CTFormulasImpl)this.target).setFArray(key, (CTF)value);
		}
	}
}
