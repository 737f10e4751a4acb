/*
 * Removes one element, chosen by a boxed index, from one of the CTSourceTypeImpl lists, with the
 * list picked by the fixed code in fun. Removal shifts every later element of that list down one
 * position. Removing index 0 twice from a three-element Author list (code 7) therefore deletes the
 * first two original entries.
 */
package app.bibliography.source;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;

public final class SourceTypeElementRemover implements Consumer {

    public final int fun;
    public final CTSourceTypeImpl target;

    public SourceTypeElementRemover(CTSourceTypeImpl target, int fun) {
        this.fun = fun;
        this.target = target;
    }

    @Override
    public final void accept(Object i) {
        // A null or non-Integer argument fails here, before any element is removed.
        int idx = (Integer) i;
        switch (fun) {
            case 0: target.removeMonthAccessed(idx); break;
            case 1: target.removeEdition(idx); break;
            case 2: target.removeMedium(idx); break;
            case 3: target.removeCourt(idx); break;
            case 4: target.removeJournalName(idx); break;
            case 5: target.removeAbbreviatedCaseNumber(idx); break;
            case 6: target.removeStateProvince(idx); break;
            case 7: target.removeAuthor(idx); break;
            case 8: target.removeURL(idx); break;
            case 9: target.removeRecordingNumber(idx); break;
            case 10: target.removePeriodicalTitle(idx); break;
            case 11: target.removeDayAccessed(idx); break;
            case 12: target.removeInstitution(idx); break;
            case 13: target.removeCaseNumber(idx); break;
            case 14: target.removeBroadcastTitle(idx); break;
            case 15: target.removeRefOrder(idx); break;
            case 16: target.removeTag(idx); break;
            case 17: target.removeDepartment(idx); break;
            case 18: target.removeCity(idx); break;
            case 19: target.removeVersion(idx); break;
            case 20: target.removeDistributor(idx); break;
            // Codes outside 0 to 20 remove a Publisher element, so a wrong code deletes data
            // rather than throwing.
            default: target.removePublisher(idx); break;
        }
    }
}
