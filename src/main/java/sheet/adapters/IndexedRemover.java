/*
 * Removes one child element, by position, from any of thirty SpreadsheetML bean types behind a
 * single raw Consumer. The mode given to the constructor decides both the concrete type target is
 * cast to and the removal method called, so the caller must pair them: mode 0 needs a
 * CTMetadataStringsImpl, mode 28 a CTRowFieldsImpl, and every value outside 0 to 28 a
 * CTRowHierarchiesUsageImpl. A mismatch is not caught when the object is built; it appears only
 * when accept runs, as a ClassCastException.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMetadataStringsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMetadataTypesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDKPIsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDSCPageImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPagesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTParametersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreasImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFiltersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotHierarchiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotHierarchyImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryCacheImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryTableDeletedFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryTableFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRangeSetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTReviewedRevisionsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionHeadersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowHierarchiesUsageImpl;

public final class IndexedRemover implements Consumer {
    /**
     * Selects the branch below: 0 to 28 each name one bean type, and any other int, negative
     * included, selects removeRowHierarchyUsage.
     */
    public final int mode;
    // cast to the bean type that matches mode before removing
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;
    /**
     * Stores the pair unchecked; because target is typed only as the common XmlBeans base class,
     * nothing at compile time ties it to mode.
     */
    public IndexedRemover(org.apache.xmlbeans.impl.values.XmlComplexContentImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final void accept(Object index) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Integer,
        // in both cases before any element is removed.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Mode 0 requires a CTMetadataStringsImpl and removes its s element at ndx.
            case 0:
                ((CTMetadataStringsImpl)this.target).removeS(ndx);
                // Each break ends its branch; without it control would fall into the next case and
                // cast the same target to an unrelated type, throwing ClassCastException after the
                // first removal had already happened.
                break;
            case 1:
                ((CTMetadataTypesImpl)this.target).removeMetadataType(ndx);
                break;
            case 2:
                ((CTNumFmtsImpl)this.target).removeNumFmt(ndx);
                break;
            case 3:
                ((CTOleItemsImpl)this.target).removeOleItem(ndx);
                break;
            case 4:
                ((CTOleObjectsImpl)this.target).removeOleObject(ndx);
                break;
            case 5:
                ((CTPCDKPIsImpl)this.target).removeKpi(ndx);
                break;
            case 6:
                ((CTPCDSCPageImpl)this.target).removePageItem(ndx);
                break;
            case 7:
                ((CTPageBreakImpl)this.target).removeBrk(ndx);
                break;
            case 8:
                ((CTPageFieldsImpl)this.target).removePageField(ndx);
                break;
            case 9:
                ((CTPagesImpl)this.target).removePage(ndx);
                break;
            case 10:
                ((CTParametersImpl)this.target).removeParameter(ndx);
                break;
            // Mode 11 removes an x entry from a single CTPivotAreaReferenceImpl, while mode 12
            // removes a whole reference from the plural CTPivotAreaReferencesImpl; passing the
            // plural bean with mode 11 fails the cast.
            case 11:
                ((CTPivotAreaReferenceImpl)this.target).removeX(ndx);
                break;
            case 12:
                ((CTPivotAreaReferencesImpl)this.target).removeReference(ndx);
                break;
            case 13:
                ((CTPivotAreasImpl)this.target).removePivotArea(ndx);
                break;
            case 14:
                ((CTPivotCacheRecordsImpl)this.target).removeR(ndx);
                break;
            case 15:
                ((CTPivotCachesImpl)this.target).removePivotCache(ndx);
                break;
            case 16:
                ((CTPivotFieldsImpl)this.target).removePivotField(ndx);
                break;
            // Mode 18 removes a pivotHierarchy from the plural CTPivotHierarchiesImpl, but mode 19
            // expects one CTPivotHierarchyImpl and removes one of its members elements.
            case 17:
                ((CTPivotFiltersImpl)this.target).removeFilter(ndx);
                break;
            case 18:
                ((CTPivotHierarchiesImpl)this.target).removePivotHierarchy(ndx);
                break;
            case 19:
                ((CTPivotHierarchyImpl)this.target).removeMembers(ndx);
                break;
            // Mode 20 works on a single CTProtectedRangeImpl and drops a securityDescriptor,
            // unlike mode 21, which drops a protectedRange from CTProtectedRangesImpl.
            case 20:
                ((CTProtectedRangeImpl)this.target).removeSecurityDescriptor(ndx);
                break;
            case 21:
                ((CTProtectedRangesImpl)this.target).removeProtectedRange(ndx);
                break;
            case 22:
                ((CTQueryCacheImpl)this.target).removeQuery(ndx);
                break;
            case 23:
                ((CTQueryTableDeletedFieldsImpl)this.target).removeDeletedField(ndx);
                break;
            case 24:
                ((CTQueryTableFieldsImpl)this.target).removeQueryTableField(ndx);
                break;
            case 25:
                ((CTRangeSetsImpl)this.target).removeRangeSet(ndx);
                break;
            case 26:
                ((CTReviewedRevisionsImpl)this.target).removeReviewed(ndx);
                break;
            case 27:
                ((CTRevisionHeadersImpl)this.target).removeHeader(ndx);
                break;
            case 28:
                ((CTRowFieldsImpl)this.target).removeField(ndx);
                break;
            // Reached for mode 29 and for every value not listed, such as -1 or 100, so an
            // out-of-range mode is not rejected but treated as a CTRowHierarchiesUsageImpl
            // removal.
            default:
                ((CTRowHierarchiesUsageImpl)this.target).removeRowHierarchyUsage(ndx);
        }
    }

}
