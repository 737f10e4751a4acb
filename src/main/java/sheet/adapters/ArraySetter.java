/*
 * Writes one element into a chosen position of a repeated child-element list of an XmlBeans
 * spreadsheet or word-processing object, behind a plain BiConsumer that takes an index and the new
 * element. The target object and an integer mode are fixed at construction. Each accept call
 * switches on the mode, casts the target to one concrete generated implementation class and calls
 * that class's indexed array setter. Modes 0 to 18 address spreadsheet types and the rest address
 * word-processing types. ArraySizer counts several of the same lists, which gives the usable index
 * range 0 to count minus 1.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellSmartTags;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFileRecoveryPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRst;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSharedUser;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheet;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSingleXmlCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSmartTagType;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSortCondition;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableColumn;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTablePart;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTableStyleElement;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTextField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTuple;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVolMain;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVolTopic;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVolType;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWebPublishItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWebPublishObject;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTypesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWebPublishItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWebPublishObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAutoCaption;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCaption;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTColumn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCompatSetting;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDiv;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDivs;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDocPartBehavior;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDocPartType;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAutoCaptionsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCaptionsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCompatImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDivImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDivsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDocPartBehaviorsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDocPartTypesImpl;

/**
 * BiConsumer is used raw, so accept receives two plain Objects and the compiler checks neither;
 * the annotation silences the warnings that raw use produces. Both fields are final, so a built
 * instance keeps writing to the same list of the same object for its whole life.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ArraySetter implements BiConsumer {
    // Must be an instance of the implementation class that the mode's case casts to, for example a
    // CTSheetsImpl for mode 0; otherwise accept fails with ClassCastException.
    public final XmlComplexContentImpl target;
    // selects which element array of the target is written
    public final int mode;

    // Stores both values without checking them, so a mismatched target and mode pair only shows up
    // on the first accept call.
    public ArraySetter(XmlComplexContentImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Replaces the element at index t, in the list chosen by mode, with u. No size check is made
    // here: the index range is left to the generated setter, and the element type is left to the
    // cast.
    @Override
    public final void accept(Object t, Object u) {
        // Unboxes the index, so t must be an Integer. A null throws NullPointerException and any
        // other type throws ClassCastException, both before the switch runs.
        int idx = (Integer)t;
        switch (this.mode) {
            // ArraySizer counts this same sheets list under mode 16. For modes 0 to 13 here, the
            // matching ArraySizer mode is this mode plus 16; for example, 5 here and 21 there both
            // address the si list of a CTSstImpl.
            case 0:
                ((CTSheetsImpl)target).setSheetArray(idx, (CTSheet)u);
                break;
            case 1:
                ((CTSingleXmlCellsImpl)target).setSingleXmlCellArray(idx, (CTSingleXmlCell)u);
                break;
            case 2:
                ((CTSmartTagTypesImpl)target).setSmartTagTypeArray(idx, (CTSmartTagType)u);
                break;
            case 3:
                ((CTSmartTagsImpl)target).setCellSmartTagsArray(idx, (CTCellSmartTags)u);
                break;
            case 4:
                ((CTSortStateImpl)target).setSortConditionArray(idx, (CTSortCondition)u);
                break;
            case 5:
                ((CTSstImpl)target).setSiArray(idx, (CTRst)u);
                break;
            case 6:
                ((CTTableColumnsImpl)target).setTableColumnArray(idx, (CTTableColumn)u);
                break;
            case 7:
                ((CTTablePartsImpl)target).setTablePartArray(idx, (CTTablePart)u);
                break;
            case 8:
                ((CTTableStyleImpl)target).setTableStyleElementArray(idx, (CTTableStyleElement)u);
                break;
            case 9:
                ((CTTableStylesImpl)target).setTableStyleArray(idx, (CTTableStyle)u);
                break;
            case 10:
                ((CTTextFieldsImpl)target).setTextFieldArray(idx, (CTTextField)u);
                break;
            case 11:
                ((CTTuplesImpl)target).setTplArray(idx, (CTTuple)u);
                break;
            case 12:
                ((CTUsersImpl)target).setUserInfoArray(idx, (CTSharedUser)u);
                break;
            case 13:
                ((CTVolMainImpl)target).setTpArray(idx, (CTVolTopic)u);
                break;
            case 14:
                ((CTVolTypeImpl)target).setMainArray(idx, (CTVolMain)u);
                break;
            case 15:
                ((CTVolTypesImpl)target).setVolTypeArray(idx, (CTVolType)u);
                break;
            case 16:
                ((CTWebPublishItemsImpl)target).setWebPublishItemArray(idx, (CTWebPublishItem)u);
                break;
            case 17:
                ((CTWebPublishObjectsImpl)target).setWebPublishObjectArray(idx, (CTWebPublishObject)u);
                break;
            case 18:
                ((CTWorkbookImpl)target).setFileRecoveryPrArray(idx, (CTFileRecoveryPr)u);
                break;
            // From here on the targets are word-processing types, starting with the lvl list of a
            // CTAbstractNumImpl.
            case 19:
                ((CTAbstractNumImpl)target).setLvlArray(idx, (CTLvl)u);
                break;
            case 20:
                ((CTAutoCaptionsImpl)target).setAutoCaptionArray(idx, (CTAutoCaption)u);
                break;
            case 21:
                ((CTCaptionsImpl)target).setCaptionArray(idx, (CTCaption)u);
                break;
            case 22:
                ((CTColumnsImpl)target).setColArray(idx, (CTColumn)u);
                break;
            case 23:
                ((CTCommentsImpl)target).setCommentArray(idx, (CTComment)u);
                break;
            case 24:
                ((CTCompatImpl)target).setCompatSettingArray(idx, (CTCompatSetting)u);
                break;
            case 25:
                ((CTCustomXmlPrImpl)target).setAttrArray(idx, (CTAttr)u);
                break;
            // CTDivImpl's setter is setDivsChildArray and takes a CTDivs, so this writes a div's
            // nested divs elements, while mode 27 writes the div list of a CTDivsImpl.
            case 26:
                ((CTDivImpl)target).setDivsChildArray(idx, (CTDivs)u);
                break;
            case 27:
                ((CTDivsImpl)target).setDivArray(idx, (CTDiv)u);
                break;
            case 28:
                ((CTDocPartBehaviorsImpl)target).setBehaviorArray(idx, (CTDocPartBehavior)u);
                break;
        // Catches every mode outside 0 to 28, including negative values and 29. Any such mode
        // therefore needs a CTDocPartTypesImpl target and a CTDocPartType value.
        default:
            ((CTDocPartTypesImpl)target).setTypeArray(idx, (CTDocPartType)u);
                break;
        }
    }
}
