/*
 * Reports how many elements a repeated child-element list of an XmlBeans spreadsheet object
 * currently holds, behind a raw Supplier. The target object and an integer mode are fixed at
 * construction. Each get call casts the target to the implementation class named in the mode's
 * case and returns that class's sizeOf count boxed as an Integer. Nothing is cached, so every call
 * reflects inserts or removals made on the target since the last one. For the same list, the
 * indexes valid with ArraySetter or the element accessors run from 0 to that count minus 1.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTQueryTableFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRangeSetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTReviewedRevisionsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRevisionHeadersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowHierarchiesUsageImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTScenarioImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTScenariosImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTServerFormatsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetIdMapImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSmartTagTypesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSmartTagsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTextFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTuplesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTUsersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolMainImpl;

/**
 * Supplier is used raw, so get is typed as returning Object even though every branch produces an
 * Integer; the receiver has to cast or unbox it.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ArraySizer implements Supplier {
    // Must be an instance of the class that the mode's case casts to; for example, mode 6 needs a
    // CTRowImpl and counts that row's c elements. A mismatch throws ClassCastException inside get,
    // not in the constructor.
    public final XmlComplexContentImpl target;
    // selects which element array of the target is counted
    public final int mode;

    public ArraySizer(XmlComplexContentImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Each branch returns an int that is autoboxed on return, so an empty list yields 0 and the
    // result is never null.
    @Override
    public final Object get() {
        switch (this.mode) {
            // Counts the same list that QueryTableFieldAccessor reads and inserts into; with a
            // count of 3 here, its read mode takes indexes 0, 1 and 2.
            case 0:
                return ((CTQueryTableFieldsImpl)target).sizeOfQueryTableFieldArray();
            case 1:
                return ((CTRangeSetsImpl)target).sizeOfRangeSetArray();
            case 2:
                return ((CTReviewedRevisionsImpl)target).sizeOfReviewedArray();
            case 3:
                return ((CTRevisionHeadersImpl)target).sizeOfHeaderArray();
            case 4:
                return ((CTRowFieldsImpl)target).sizeOfFieldArray();
            case 5:
                return ((CTRowHierarchiesUsageImpl)target).sizeOfRowHierarchyUsageArray();
            case 6:
                return ((CTRowImpl)target).sizeOfCArray();
            case 7:
                return ((CTRowItemsImpl)target).sizeOfIArray();
            case 8:
                return ((CTScenarioImpl)target).sizeOfInputCellsArray();
            case 9:
                return ((CTScenariosImpl)target).sizeOfScenarioArray();
            case 10:
                return ((CTServerFormatsImpl)target).sizeOfServerFormatArray();
            case 11:
                return ((CTSetImpl)target).sizeOfTplsArray();
            case 12:
                return ((CTSetsImpl)target).sizeOfSetArray();
            case 13:
                return ((CTSheetDataImpl)target).sizeOfRowArray();
            case 14:
                return ((CTSheetIdMapImpl)target).sizeOfSheetIdArray();
            case 15:
                return ((CTSheetViewsImpl)target).sizeOfSheetViewArray();
            // Counts the same sheets list that ArraySetter writes under mode 0. Modes 16 to 28
            // here equal ArraySetter modes 0 to 12 plus 16, and the default branch matches
            // ArraySetter mode 13.
            case 16:
                return ((CTSheetsImpl)target).sizeOfSheetArray();
            case 17:
                return ((CTSingleXmlCellsImpl)target).sizeOfSingleXmlCellArray();
            case 18:
                return ((CTSmartTagTypesImpl)target).sizeOfSmartTagTypeArray();
            case 19:
                return ((CTSmartTagsImpl)target).sizeOfCellSmartTagsArray();
            case 20:
                return ((CTSortStateImpl)target).sizeOfSortConditionArray();
            case 21:
                return ((CTSstImpl)target).sizeOfSiArray();
            case 22:
                return ((CTTableColumnsImpl)target).sizeOfTableColumnArray();
            case 23:
                return ((CTTablePartsImpl)target).sizeOfTablePartArray();
            case 24:
                return ((CTTableStyleImpl)target).sizeOfTableStyleElementArray();
            case 25:
                return ((CTTableStylesImpl)target).sizeOfTableStyleArray();
            case 26:
                return ((CTTextFieldsImpl)target).sizeOfTextFieldArray();
            case 27:
                return ((CTTuplesImpl)target).sizeOfTplArray();
            case 28:
                return ((CTUsersImpl)target).sizeOfUserInfoArray();
            // Any mode outside 0 to 28 lands here and counts a CTVolMainImpl's tp elements, so an
            // unexpected mode fails only when the target is not that class.
            default:
                return ((CTVolMainImpl)target).sizeOfTpArray();
        }
    }
}
