/*
 * Reports the current length of one repeated child list inside a spreadsheet XML bean, chosen by a
 * numeric kind fixed at construction. The constructor stores the bean and the kind. Each get call
 * casts the bean to the implementation class that kind expects and calls its size method, so the
 * count reflects the bean at call time, not at construction. Any kind outside 0 to 28 falls to the
 * default branch, which treats the bean as a CTDxfsImpl.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTChartFormatsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTChartsheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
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

/**
 * Implements the raw Supplier type, so get returns Object and each int count is boxed to an
 * Integer. Callers must cast or unbox the result themselves.
 */
public final class ArraySizeSupplier implements Supplier {

    // selects the concrete type of target and which array size get returns
    public final int kind;
    /**
     * Held as the common XmlBeans base class. Only the kind decides which subclass get casts it
     * to, so a mismatched target and kind is detected only when get runs, as a ClassCastException.
     */
    public final XmlComplexContentImpl target;

    /**
     * Neither argument is checked here. Any kind value is accepted, and a null target makes each
     * get call fail with a NullPointerException once the size method is invoked.
     */
    public ArraySizeSupplier(XmlComplexContentImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object get() {
        // Each case from 0 to 28 names a target class and a size method, and the cast must match
        // the class the caller passed. For example, kind 8 requires a CTColsImpl and returns its
        // sizeOfColArray, which is 0 for an empty list.
        switch(kind) {
            case 0: return ((CTCellWatchesImpl)target).sizeOfCellWatchArray();
            case 1: return ((CTCellXfsImpl)target).sizeOfXfArray();
            case 2: return ((CTCfRuleImpl)target).sizeOfFormulaArray();
            case 3: return ((CTChartFormatsImpl)target).sizeOfChartFormatArray();
            case 4: return ((CTChartsheetViewsImpl)target).sizeOfSheetViewArray();
            case 5: return ((CTColFieldsImpl)target).sizeOfFieldArray();
            case 6: return ((CTColHierarchiesUsageImpl)target).sizeOfColHierarchyUsageArray();
            case 7: return ((CTColItemsImpl)target).sizeOfIArray();
            case 8: return ((CTColsImpl)target).sizeOfColArray();
            case 9: return ((CTCommentListImpl)target).sizeOfCommentArray();
            case 10: return ((CTConditionalFormatsImpl)target).sizeOfConditionalFormatArray();
            case 11: return ((CTConditionalFormattingImpl)target).sizeOfCfRuleArray();
            case 12: return ((CTConnectionsImpl)target).sizeOfConnectionArray();
            case 13: return ((CTControlsImpl)target).sizeOfControlArray();
            case 14: return ((CTCustomChartsheetViewsImpl)target).sizeOfCustomSheetViewArray();
            case 15: return ((CTCustomFiltersImpl)target).sizeOfCustomFilterArray();
            case 16: return ((CTCustomPropertiesImpl)target).sizeOfCustomPrArray();
            case 17: return ((CTCustomSheetViewsImpl)target).sizeOfCustomSheetViewArray();
            case 18: return ((CTCustomWorkbookViewsImpl)target).sizeOfCustomWorkbookViewArray();
            case 19: return ((CTDataBarImpl)target).sizeOfCfvoArray();
            case 20: return ((CTDataFieldsImpl)target).sizeOfDataFieldArray();
            case 21: return ((CTDataRefsImpl)target).sizeOfDataRefArray();
            case 22: return ((CTDataValidationsImpl)target).sizeOfDataValidationArray();
            // Kinds 23 and 28 both call sizeOfXArray, but on different classes, so swapping them
            // gives a ClassCastException rather than a wrong count.
            case 23: return ((CTDateTimeImpl)target).sizeOfXArray();
            case 24: return ((CTDdeItemsImpl)target).sizeOfDdeItemArray();
            case 25: return ((CTDdeValuesImpl)target).sizeOfValueArray();
            case 26: return ((CTDefinedNamesImpl)target).sizeOfDefinedNameArray();
            case 27: return ((CTDimensionsImpl)target).sizeOfDimensionArray();
            case 28: return ((CTDiscretePrImpl)target).sizeOfXArray();
            // Reached for every kind other than 0 to 28, including negative values. For example,
            // kind 42 and kind -1 both return the size from a CTDxfsImpl.
            default: return ((CTDxfsImpl)target).sizeOfDxfArray();
        }
    }
}
