/*
 * Reports, on demand, how many repeated child elements of one kind an XMLBeans spreadsheet or
 * word-processing element holds. A caller builds one instance for each element and list, pairing
 * the element with a mode number. Each get call casts the stored element to the class that mode
 * names and calls that class's generated sizeOf method. Nothing is cached, so every call reflects
 * the element's contents at that moment and can change after children are added or removed.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTypesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWebPublishItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWebPublishObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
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
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDocPartsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDocRsidsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDocVarsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEdnDocPropsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDDListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFontsListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnDocPropsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHeadersImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRecipientsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;

/**
 * Implements the raw Supplier type, so get returns a plain Object; the value is an autoboxed
 * Integer that callers must cast back themselves.
 */
public final class ArraySizeSupplier2 implements Supplier
{
    /**
     * Chooses both the cast and the counting method in get. It must match target's runtime class,
     * because a mismatch only fails, with ClassCastException, when get runs.
     */
    public final int mode;
    /**
     * Typed as the shared XMLBeans base class so that one field can hold any of the thirty element
     * classes that get switches over.
     */
    public final org.apache.xmlbeans.impl.values.XmlComplexContentImpl target;

    /**
     * Stores the pair without checking it; a null target or a mode that does not fit the target's
     * class only shows up on the first get.
     */
    public ArraySizeSupplier2(org.apache.xmlbeans.impl.values.XmlComplexContentImpl target, int mode)
    {
        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        // Modes 0 to 28 each have their own case, and every other value, negative ones included,
        // falls to default. For example, mode 8 with a columns element holding three col children
        // returns 3, while mode 8 with any other element class throws ClassCastException.
        switch(mode)
        {
            case 0: return ((CTVolTypeImpl) target).sizeOfMainArray();
            case 1: return ((CTVolTypesImpl) target).sizeOfVolTypeArray();
            case 2: return ((CTWebPublishItemsImpl) target).sizeOfWebPublishItemArray();
            case 3: return ((CTWebPublishObjectsImpl) target).sizeOfWebPublishObjectArray();
            case 4: return ((CTWorkbookImpl) target).sizeOfFileRecoveryPrArray();
            case 5: return ((CTAbstractNumImpl) target).sizeOfLvlArray();
            case 6: return ((CTAutoCaptionsImpl) target).sizeOfAutoCaptionArray();
            case 7: return ((CTCaptionsImpl) target).sizeOfCaptionArray();
            case 8: return ((CTColumnsImpl) target).sizeOfColArray();
            case 9: return ((CTCommentsImpl) target).sizeOfCommentArray();
            case 10: return ((CTCompatImpl) target).sizeOfCompatSettingArray();
            case 11: return ((CTCustomXmlPrImpl) target).sizeOfAttrArray();
            case 12: return ((CTDivImpl) target).sizeOfDivsChildArray();
            case 13: return ((CTDivsImpl) target).sizeOfDivArray();
            case 14: return ((CTDocPartBehaviorsImpl) target).sizeOfBehaviorArray();
            case 15: return ((CTDocPartTypesImpl) target).sizeOfTypeArray();
            case 16: return ((CTDocPartsImpl) target).sizeOfDocPartArray();
            case 17: return ((CTDocRsidsImpl) target).sizeOfRsidArray();
            case 18: return ((CTDocVarsImpl) target).sizeOfDocVarArray();
            // Modes 19 and 20 both call sizeOfEndnoteArray, but on different classes, so the two
            // numbers are not interchangeable; the same holds for the footnote counts in modes 23
            // and 24.
            case 19: return ((CTEdnDocPropsImpl) target).sizeOfEndnoteArray();
            case 20: return ((CTEndnotesImpl) target).sizeOfEndnoteArray();
            case 21: return ((CTFFDDListImpl) target).sizeOfListEntryArray();
            case 22: return ((CTFontsListImpl) target).sizeOfFontArray();
            case 23: return ((CTFootnotesImpl) target).sizeOfFootnoteArray();
            case 24: return ((CTFtnDocPropsImpl) target).sizeOfFootnoteArray();
            case 25: return ((CTHeadersImpl) target).sizeOfHeaderArray();
            case 26: return ((CTLatentStylesImpl) target).sizeOfLsdExceptionArray();
            case 27: return ((CTNumImpl) target).sizeOfLvlOverrideArray();
            case 28: return ((CTRecipientsImpl) target).sizeOfRecipientDataArray();
            // Catch-all case: any mode above 28 or below 0 lands here, so an unexpected mode is
            // only noticed when target is not a combo-box element and the cast fails.
            default: return ((CTSdtComboBoxImpl) target).sizeOfListItemArray();
        }
    }
}
