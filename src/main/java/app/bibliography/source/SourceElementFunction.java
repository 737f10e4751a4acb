/*
 * Exposes one indexed read or insert on a bibliography source element as a Function from an
 * Integer index to a result. The operation code chosen at construction picks both the field
 * (title, day, issue, reporter and many others) and the form: a get call returns the stored value,
 * an xget call returns its typed XML object, and an insertNew call adds an empty element at the
 * index and returns it for filling in. Every call works on the same source element.
 */
package app.bibliography.source;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;

/**
 * The raw Function type lets one apply method return whatever type the selected accessor gives;
 * the annotation only silences the raw-type warning.
 */
@SuppressWarnings("rawtypes")
public final class SourceElementFunction implements Function {

    /** Selects which indexed source accessor is applied. */
    public final int operation;

    /**
     * Stored as passed, with no copy, so elements made by the insertNew cases become part of this
     * source element.
     */
    public final CTSourceTypeImpl source;

    public SourceElementFunction(final CTSourceTypeImpl source, final int operation) {
        this.operation = operation;
        this.source = source;
    }

    @Override
    public Object apply(final Object object) {
        // Unboxes the argument: null throws NullPointerException, a non-Integer throws
        // ClassCastException, and no range check on the index is made here.
        final int i = (int) object;
        switch (this.operation) {
            case 0:
                return this.source.getAbbreviatedCaseNumberArray(i);
            case 1:
                return this.source.xgetTheaterArray(i);
            case 2:
                return this.source.insertNewTheater(i);
            case 3:
                return this.source.xgetAlbumTitleArray(i);
            case 4:
                return this.source.insertNewAlbumTitle(i);
            case 5:
                return this.source.getNumberVolumesArray(i);
            case 6:
                return this.source.getTitleArray(i);
            case 7:
                return this.source.getChapterNumberArray(i);
            case 8:
                return this.source.getDayArray(i);
            case 9:
                return this.source.xgetCaseNumberArray(i);
            case 10:
                return this.source.insertNewCaseNumber(i);
            case 11:
                return this.source.getSourceTypeArray(i);
            case 12:
                return this.source.getPublicationTitleArray(i);
            case 13:
                return this.source.getLCIDArray(i);
            case 14:
                return this.source.xgetIssueArray(i);
            case 15:
                return this.source.insertNewIssue(i);
            case 16:
                return this.source.xgetReporterArray(i);
            case 17:
                return this.source.insertNewReporter(i);
            case 18:
                return this.source.getVolumeArray(i);
            case 19:
                return this.source.getBookTitleArray(i);
            case 20:
                return this.source.xgetBookTitleArray(i);
            case 21:
                return this.source.insertNewBookTitle(i);
            case 22:
                return this.source.getBroadcasterArray(i);
            case 23:
                return this.source.xgetTitleArray(i);
            case 24:
                return this.source.insertNewTitle(i);
            case 25:
                return this.source.xgetDayArray(i);
            case 26:
                return this.source.insertNewDay(i);
            case 27:
                return this.source.getPagesArray(i);
            case 28:
                return this.source.getCommentsArray(i);
            case 29:
            // Code 29 and any unlisted code read the typed distributor entry.
            default:
                return this.source.xgetDistributorArray(i);
        }
    }
}
