/*
 * Exposes one element operation on a CTSourceTypeImpl as a Function over a boxed index, with the
 * operation picked by the fixed code in fun. Read codes return the element at idx, as a String
 * through get...Array or as its typed XML object through xget...Array. insertNew codes add a fresh
 * element at idx and return it for the caller to fill. Codes 0 to 4 and 14 to 17 pair an xget case
 * with the matching insertNew case on the same list.
 */
package app.bibliography.source;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;

public final class SourceTypeXmlLookup implements Function {

    public final int fun;
    public final CTSourceTypeImpl target;

    public SourceTypeXmlLookup(CTSourceTypeImpl target, int fun) {
        this.fun = fun;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // Only a non-null Integer is accepted. Other arguments throw during the cast or unboxing.
        int idx = (Integer) i;
        switch (fun) {
            case 0: return target.xgetShortTitleArray(idx);
            // This branch changes the bean, adding a ShortTitle at idx and moving later ones up by
            // one.
            case 1: return target.insertNewShortTitle(idx);
            case 2: return target.xgetThesisTypeArray(idx);
            case 3: return target.insertNewThesisType(idx);
            case 4: return target.xgetChapterNumberArray(idx);
            case 5: return target.insertNewChapterNumber(idx);
            case 6: return target.xgetVolumeArray(idx);
            case 7: return target.insertNewVolume(idx);
            case 8: return target.getPublisherArray(idx);
            case 9: return target.getGuidArray(idx);
            case 10: return target.xgetStationArray(idx);
            case 11: return target.insertNewStation(idx);
            case 12: return target.getCountryRegionArray(idx);
            case 13: return target.getAlbumTitleArray(idx);
            case 14: return target.xgetMonthAccessedArray(idx);
            case 15: return target.insertNewMonthAccessed(idx);
            case 16: return target.xgetRefOrderArray(idx);
            case 17: return target.insertNewRefOrder(idx);
            case 18: return target.getEditionArray(idx);
            case 19: return target.xgetJournalNameArray(idx);
            case 20: return target.getMediumArray(idx);
            case 21: return target.xgetBroadcasterArray(idx);
            case 22: return target.insertNewBroadcaster(idx);
            case 23: return target.xgetStandardNumberArray(idx);
            case 24: return target.insertNewStandardNumber(idx);
            case 25: return target.insertNewJournalName(idx);
            case 26: return target.getCourtArray(idx);
            case 27: return target.xgetConferenceNameArray(idx);
            case 28: return target.insertNewConferenceName(idx);
            // Codes outside 0 to 29 read the JournalName at idx rather than failing.
            default: return target.getJournalNameArray(idx);
        }
    }
}
