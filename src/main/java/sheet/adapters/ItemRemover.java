/*
 * Removes one repeated child element, chosen by position, from an XMLBeans spreadsheet element.
 * Each instance pairs an element with a mode number, and each accept call casts the element to the
 * class that mode names and calls that class's generated remove method with the given index.
 * Children after the removed one move down by one position. A caller removing several indices
 * should therefore go from highest to lowest: removing 3 and then 1 from five children deletes the
 * intended two, but removing 1 first turns the old index 3 into 2.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColHierarchiesUsageImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormatsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConnectionsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomChartsheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomFiltersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataRefsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDateTimeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDdeItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDdeValuesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDimensionsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDiscretePrImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTErrorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;

/**
 * Implements the raw Consumer type, so the index arrives as an Object and is unboxed inside
 * accept.
 */
public final class ItemRemover implements Consumer
{
    /**
     * Selects both the cast and the remove method, and must agree with target's runtime class; a
     * mismatch throws ClassCastException only when accept is called.
     */
    public final int mode;
    /**
     * Declared as the common XMLBeans base class so that one field can carry any of the thirty
     * element classes handled below.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;

    public ItemRemover(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int mode)
    {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object remIdx)
    {
        // The argument must be a non-null Integer, otherwise the unboxing throws before any child
        // is removed.
        final int idx = (Integer) remIdx;

        // Each numbered case ends in break so that only one remove call runs; default is last and
        // needs none. Modes 0 to 28 are matched explicitly, and every other value, negatives
        // included, goes to default.
        switch(mode)
        {
            case 0: ((CTColHierarchiesUsageImpl) target).removeColHierarchyUsage(idx); break;
            case 1: ((CTColItemsImpl) target).removeI(idx); break;
            case 2: ((CTColsImpl) target).removeCol(idx); break;
            case 3: ((CTCommentListImpl) target).removeComment(idx); break;
            case 4: ((CTConditionalFormatsImpl) target).removeConditionalFormat(idx); break;
            case 5: ((CTConditionalFormattingImpl) target).removeCfRule(idx); break;
            case 6: ((CTConnectionsImpl) target).removeConnection(idx); break;
            case 7: ((CTControlsImpl) target).removeControl(idx); break;
            case 8: ((CTCustomChartsheetViewsImpl) target).removeCustomSheetView(idx); break;
            case 9: ((CTCustomFiltersImpl) target).removeCustomFilter(idx); break;
            case 10: ((CTCustomPropertiesImpl) target).removeCustomPr(idx); break;
            case 11: ((CTCustomSheetViewsImpl) target).removeCustomSheetView(idx); break;
            case 12: ((CTCustomWorkbookViewsImpl) target).removeCustomWorkbookView(idx); break;
            case 13: ((CTDataBarImpl) target).removeCfvo(idx); break;
            case 14: ((CTDataFieldsImpl) target).removeDataField(idx); break;
            case 15: ((CTDataRefsImpl) target).removeDataRef(idx); break;
            case 16: ((CTDataValidationsImpl) target).removeDataValidation(idx); break;
            // Modes 17, 22 and 24 all call removeX, but on different classes, so each needs its
            // own mode; the same applies to the defined-name removals in modes 20 and 26.
            case 17: ((CTDateTimeImpl) target).removeX(idx); break;
            case 18: ((CTDdeItemsImpl) target).removeDdeItem(idx); break;
            case 19: ((CTDdeValuesImpl) target).removeValue(idx); break;
            case 20: ((CTDefinedNamesImpl) target).removeDefinedName(idx); break;
            case 21: ((CTDimensionsImpl) target).removeDimension(idx); break;
            case 22: ((CTDiscretePrImpl) target).removeX(idx); break;
            case 23: ((CTDxfsImpl) target).removeDxf(idx); break;
            case 24: ((CTErrorImpl) target).removeX(idx); break;
            case 25: ((CTExtensionListImpl) target).removeExt(idx); break;
            case 26: ((CTExternalDefinedNamesImpl) target).removeDefinedName(idx); break;
            case 27: ((CTExternalReferencesImpl) target).removeExternalReference(idx); break;
            case 28: ((CTExternalRowImpl) target).removeCell(idx); break;
            // Any mode outside 0 to 28 removes a row here, so a wrong mode paired with an external
            // sheet data element silently deletes a row instead of failing.
            default: ((CTExternalSheetDataImpl) target).removeRow(idx);
        }
    }
}
