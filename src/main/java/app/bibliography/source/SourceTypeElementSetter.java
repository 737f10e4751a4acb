/*
 * Writes a value into a CTSourceTypeImpl list at a boxed index, as a BiConsumer of (index, value).
 * The fixed code in fun picks both the list and the kind of write. set...Array and xset...Array
 * replace the element already at idx. insert... adds a new element there and moves later ones up.
 * xset cases take an STString, and every other case takes a String. For example, code 4 with (0,
 * "A") puts a PatentNumber first, so the size supplier's code 0 then reports one more.
 */
package app.bibliography.source;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;

public final class SourceTypeElementSetter implements BiConsumer {

    public final int fun;
    public final CTSourceTypeImpl target;

    public SourceTypeElementSetter(CTSourceTypeImpl target, int fun) {
        this.fun = fun;
        this.target = target;
    }

    @Override
    public final void accept(Object i, Object obj) {
        // The index is unboxed first. A null or non-Integer index throws before the value is cast.
        int idx = (Integer) i;
        switch (fun) {
            // Each case casts obj to the type its target method takes. A String passed to an xset
            // case, or an STString passed to a set or insert case, throws ClassCastException and
            // leaves the bean unchanged.
            case 0: target.xsetShortTitleArray(idx, (STString) obj); break;
            case 1: target.setPatentNumberArray(idx, (String) obj); break;
            case 2: target.xsetThesisTypeArray(idx, (STString) obj); break;
            case 3: target.xsetChapterNumberArray(idx, (STString) obj); break;
            case 4: target.insertPatentNumber(idx, (String) obj); break;
            case 5: target.insertAbbreviatedCaseNumber(idx, (String) obj); break;
            case 6: target.xsetVolumeArray(idx, (STString) obj); break;
            case 7: target.setPublisherArray(idx, (String) obj); break;
            case 8: target.insertPublisher(idx, (String) obj); break;
            case 9: target.setGuidArray(idx, (String) obj); break;
            case 10: target.insertGuid(idx, (String) obj); break;
            case 11: target.xsetStationArray(idx, (STString) obj); break;
            case 12: target.setCountryRegionArray(idx, (String) obj); break;
            case 13: target.insertCountryRegion(idx, (String) obj); break;
            case 14: target.setAlbumTitleArray(idx, (String) obj); break;
            case 15: target.insertAlbumTitle(idx, (String) obj); break;
            case 16: target.xsetMonthAccessedArray(idx, (STString) obj); break;
            case 17: target.xsetRefOrderArray(idx, (STString) obj); break;
            case 18: target.setEditionArray(idx, (String) obj); break;
            case 19: target.insertEdition(idx, (String) obj); break;
            case 20: target.setMediumArray(idx, (String) obj); break;
            case 21: target.insertMedium(idx, (String) obj); break;
            case 22: target.xsetJournalNameArray(idx, (STString) obj); break;
            case 23: target.xsetBroadcasterArray(idx, (STString) obj); break;
            case 24: target.xsetStandardNumberArray(idx, (STString) obj); break;
            case 25: target.setCourtArray(idx, (String) obj); break;
            case 26: target.insertCourt(idx, (String) obj); break;
            case 27: target.xsetConferenceNameArray(idx, (STString) obj); break;
            case 28: target.setJournalNameArray(idx, (String) obj); break;
            // Codes outside 0 to 29 insert a JournalName. Unknown codes therefore add an element
            // instead of failing.
            default: target.insertJournalName(idx, (String) obj); break;
        }
    }
}
