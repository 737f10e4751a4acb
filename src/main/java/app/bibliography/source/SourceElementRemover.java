/*
 * Deletes the entry at a given index from one repeated field of a bibliography source element,
 * acting as a Consumer that takes the index. The field is fixed by the operation code given at
 * construction, and every call changes the same source element. Its numbering is its own: code 3
 * removes a title here, while code 3 reads an album title in the accessor and counts album titles
 * in the size supplier, so a code cannot be carried from one of these classes to another.
 */
package app.bibliography.source;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;

public final class SourceElementRemover implements Consumer {

    /** Selects which source element list an index is removed from. */
    public final int operation;

    /**
     * Stored as passed, so removals change this element directly.
     */
    public final CTSourceTypeImpl source;

    public SourceElementRemover(final CTSourceTypeImpl source, final int operation) {
        this.operation = operation;
        this.source = source;
    }

    /**
     * Nothing is returned; the new count of a field is read through SourceSizeSupplier with that
     * class's own code, for example 5 there for titles versus 3 here.
     */
    @Override
    public void accept(final Object object) {
        // A null or non-Integer argument fails on this unboxing cast before anything is removed.
        final int i = (int) object;
        switch (this.operation) {
            case 0:
                this.source.removeTheater(i);
                return;
            case 1:
                this.source.removeAlbumTitle(i);
                return;
            case 2:
                this.source.removeNumberVolumes(i);
                return;
            case 3:
                this.source.removeTitle(i);
                return;
            case 4:
                this.source.removeDay(i);
                return;
            case 5:
                this.source.removeSourceType(i);
                return;
            case 6:
                this.source.removePublicationTitle(i);
                return;
            case 7:
                this.source.removeLCID(i);
                return;
            case 8:
                this.source.removeChapterNumber(i);
                return;
            case 9:
                this.source.removeIssue(i);
                return;
            case 10:
                this.source.removeReporter(i);
                return;
            case 11:
                this.source.removeVolume(i);
                return;
            case 12:
                this.source.removeBookTitle(i);
                return;
            case 13:
                this.source.removeBroadcaster(i);
                return;
            case 14:
                this.source.removePages(i);
                return;
            case 15:
                this.source.removeComments(i);
                return;
            case 16:
                this.source.removeInternetSiteTitle(i);
                return;
            case 17:
                this.source.removeMonth(i);
                return;
            case 18:
                this.source.removeStandardNumber(i);
                return;
            case 19:
                this.source.removeShortTitle(i);
                return;
            case 20:
                this.source.removeYearAccessed(i);
                return;
            case 21:
                this.source.removeProductionCompany(i);
                return;
            case 22:
                this.source.removeYear(i);
                return;
            case 23:
                this.source.removeConferenceName(i);
                return;
            case 24:
                this.source.removeType(i);
                return;
            case 25:
                this.source.removeThesisType(i);
                return;
            case 26:
                this.source.removePatentNumber(i);
                return;
            case 27:
                this.source.removeGuid(i);
                return;
            case 28:
                this.source.removeStation(i);
                return;
            case 29:
            // Code 29 and every code outside 0 to 28, negatives included, remove from the
            // CountryRegion list.
            default:
                this.source.removeCountryRegion(i);
        }
    }
}
