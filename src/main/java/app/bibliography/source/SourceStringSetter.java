/*
 * Sets or inserts one entry of a repeated bibliography source field, taking the index and the new
 * value as the two BiConsumer arguments. The operation code at construction picks the field and
 * the kind of write: a set call replaces the entry already at the index, an insert call adds one
 * there, and an xset call stores a typed value. Most cases take a String, the xset ones an
 * STString, and code 24 an STSourceType. Some fields are split between setters: pages, number of
 * volumes and source type get their typed xset here but their set and insert in SourceValueSetter.
 */
package app.bibliography.source;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.STSourceType;
import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;

public final class SourceStringSetter implements BiConsumer {

    /** Selects which indexed source setter or inserter is called. */
    public final int operation;

    /**
     * Stored as passed, so every write lands in this source element.
     */
    public final CTSourceTypeImpl source;

    public SourceStringSetter(final CTSourceTypeImpl source, final int operation) {
        this.operation = operation;
        this.source = source;
    }

    @Override
    public void accept(final Object objectA, final Object objectB) {
        // The first argument is unboxed as the index; a null or non-Integer fails here before any
        // write.
        final var value = (int) objectA;
        // Each case casts the second argument to the type its setter needs, so a String passed to
        // an xset case, or an STString passed to a set case, throws ClassCastException.
        switch (this.operation) {
            case 0:
                this.source.setCommentsArray(value, (String) objectB);
                return;
            case 1:
                this.source.insertComments(value, (String) objectB);
                return;
            case 2:
                this.source.setAbbreviatedCaseNumberArray(value, (String) objectB);
                return;
            case 3:
                this.source.xsetDistributorArray(value, (STString) objectB);
                return;
            case 4:
                this.source.setInternetSiteTitleArray(value, (String) objectB);
                return;
            case 5:
                this.source.insertInternetSiteTitle(value, (String) objectB);
                return;
            case 6:
                this.source.xsetMonthArray(value, (STString) objectB);
                return;
            case 7:
                this.source.setVersionArray(value, (String) objectB);
                return;
            case 8:
                this.source.insertVersion(value, (String) objectB);
                return;
            case 9:
                this.source.xsetAbbreviatedCaseNumberArray(value, (STString) objectB);
                return;
            case 10:
                this.source.setStandardNumberArray(value, (String) objectB);
                return;
            case 11:
                this.source.insertStandardNumber(value, (String) objectB);
                return;
            case 12:
                this.source.xsetProductionCompanyArray(value, (STString) objectB);
                return;
            case 13:
                this.source.setShortTitleArray(value, (String) objectB);
                return;
            case 14:
                this.source.insertShortTitle(value, (String) objectB);
                return;
            case 15:
                this.source.setYearAccessedArray(value, (String) objectB);
                return;
            case 16:
                this.source.insertYearAccessed(value, (String) objectB);
                return;
            case 17:
                this.source.setTagArray(value, (String) objectB);
                return;
            case 18:
                this.source.insertTag(value, (String) objectB);
                return;
            case 19:
                this.source.xsetYearArray(value, (STString) objectB);
                return;
            case 20:
                this.source.xsetPagesArray(value, (STString) objectB);
                return;
            case 21:
                this.source.setConferenceNameArray(value, (String) objectB);
                return;
            case 22:
                this.source.insertConferenceName(value, (String) objectB);
                return;
            case 23:
                this.source.xsetCommentsArray(value, (STString) objectB);
                return;
            // Unlike the other xset cases, this one expects an STSourceType value, not an
            // STString.
            case 24:
                this.source.xsetSourceTypeArray(value, (STSourceType) objectB);
                return;
            case 25:
                this.source.setTypeArray(value, (String) objectB);
                return;
            case 26:
                this.source.insertType(value, (String) objectB);
                return;
            case 27:
                this.source.xsetPatentNumberArray(value, (STString) objectB);
                return;
            case 28:
                this.source.xsetNumberVolumesArray(value, (STString) objectB);
                return;
            case 29:
            // Code 29 and any unlisted code write the typed year-accessed value, so an unknown
            // code needs an STString as the second argument.
            default:
                this.source.xsetYearAccessedArray(value, (STString) objectB);
        }
    }
}
