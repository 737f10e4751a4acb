/*
 * Reports, on each call to get, how many children one repeating array of a wrapped XMLBeans node
 * holds, boxed as an Integer. The constructor fixes a node and an operation code. get casts the
 * node to the class that code names and calls its sizeOf method, so the count is read live at call
 * time, not when the object is built. Codes 0 to 10 cover diagram types, 11 and 12 the two wordml
 * types, and 13 to 28 plus the default cover DrawingML main types.
 */
package app.diagram.functional;

import com.microsoft.schemas.office.word.x2012.wordml.impl.CTCommentsExImpl;
import com.microsoft.schemas.office.word.x2012.wordml.impl.CTPeopleImpl;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCTCategoriesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCategoriesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTChooseImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformHeaderLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTConstraintsImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCxnListImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTDiagramDefinitionHeaderLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTPtListImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTRulesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTSDCategoriesImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTStyleDefinitionHeaderLstImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTColorSchemeListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTCustomColorListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHeadersImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DQuadBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;

// Supplies the size of one element array; operation selects the target type and array.
public final class ArraySizeSupplier implements Supplier {
    /**
     * Selects both the cast and the array, so it must match the runtime class of target, or get
     * throws ClassCastException. Valid codes run 0 to 28; any other value, including a negative
     * one, goes to the default branch.
     */
    public final int operation;
    /**
     * Held as the common XMLBeans base type so that one class can wrap every listed node; the
     * reference is fixed, but the node itself stays mutable.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;

    /**
     * Neither argument is checked here; a mismatched target fails only when get runs, with a
     * ClassCastException, and a null target with a NullPointerException.
     */
    public ArraySizeSupplier(final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The int from sizeOf is autoboxed because the raw Supplier get returns Object. For
        // example, operation 7 on a CTPtListImpl holding three pt children returns Integer 3, and
        // the same call after one more pt is inserted returns 4.
        switch (operation) {
            case 0:
                // Cases 0, 1 and 9 all call sizeOfCatArray but on three different classes, so the
                // code, not the method name, picks the type.
                return ((CTCTCategoriesImpl) this.target).sizeOfCatArray();
            case 1:
                return ((CTCategoriesImpl) this.target).sizeOfCatArray();
            case 2:
                return ((CTChooseImpl) this.target).sizeOfIfArray();
            case 3:
                return ((CTColorTransformHeaderLstImpl) this.target).sizeOfColorsDefHdrArray();
            case 4:
                return ((CTConstraintsImpl) this.target).sizeOfConstrArray();
            case 5:
                return ((CTCxnListImpl) this.target).sizeOfCxnArray();
            case 6:
                return ((CTDiagramDefinitionHeaderLstImpl) this.target).sizeOfLayoutDefHdrArray();
            case 7:
                return ((CTPtListImpl) this.target).sizeOfPtArray();
            case 8:
                return ((CTRulesImpl) this.target).sizeOfRuleArray();
            case 9:
                return ((CTSDCategoriesImpl) this.target).sizeOfCatArray();
            case 10:
                return ((CTStyleDefinitionHeaderLstImpl) this.target).sizeOfStyleDefHdrArray();
            case 11:
                // Codes 11 and 12 target the two types imported from the wordml package rather
                // than the drawingml ones.
                return ((CTCommentsExImpl) this.target).sizeOfCommentExArray();
            case 12:
                return ((CTPeopleImpl) this.target).sizeOfPersonArray();
            case 13:
                return ((CTColorSchemeListImpl) this.target).sizeOfExtraClrSchemeArray();
            case 14:
                return ((CTConnectionSiteListImpl) this.target).sizeOfCxnArray();
            case 15:
                return ((CTCustomColorListImpl) this.target).sizeOfCustClrArray();
            case 16:
                return ((CTDashStopListImpl) this.target).sizeOfDsArray();
            case 17:
                return ((CTEffectStyleListImpl) this.target).sizeOfEffectStyleArray();
            case 18:
                return ((CTFontCollectionImpl) this.target).sizeOfFontArray();
            case 19:
                return ((CTGeomGuideListImpl) this.target).sizeOfGdArray();
            case 20:
                return ((CTGradientStopListImpl) this.target).sizeOfGsArray();
            case 21:
                return ((CTHeadersImpl) this.target).sizeOfHeaderArray();
            case 22:
                return ((CTLineStyleListImpl) this.target).sizeOfLnArray();
            case 23:
                return ((CTOfficeArtExtensionListImpl) this.target).sizeOfExtArray();
            case 24:
                // Codes 24 and 26 both count pt children, of a cubic and a quadratic Bezier path
                // segment respectively.
                return ((CTPath2DCubicBezierToImpl) this.target).sizeOfPtArray();
            case 25:
                return ((CTPath2DListImpl) this.target).sizeOfPathArray();
            case 26:
                return ((CTPath2DQuadBezierToImpl) this.target).sizeOfPtArray();
            case 27:
                return ((CTTableGridImpl) this.target).sizeOfGridColArray();
            case 28:
                return ((CTTableImpl) this.target).sizeOfTrArray();
            // Catches code 29 and every unlisted value, so such a code casts to CTTableRowImpl and
            // counts tc children; with any other target it fails with ClassCastException.
            default:
                return ((CTTableRowImpl) this.target).sizeOfTcArray();
        }
    }
}
