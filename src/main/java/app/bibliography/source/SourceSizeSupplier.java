/*
 * Returns, as a boxed Integer, how many entries one repeated field of a bibliography source
 * element currently holds. The field is fixed by the operation code at construction and is read
 * from the same source element on each get call, so the value follows inserts and removals made
 * through the other classes here. Its code order is its own: for instance, 2 counts publishers and
 * 23 counts years.
 */
package app.bibliography.source;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;

public final class SourceSizeSupplier implements Supplier {

    /** Selects which source element list is measured. */
    public final int operation;

    /**
     * Not copied, so each size is taken from the element as it stands when get runs.
     */
    public final CTSourceTypeImpl source;

    public SourceSizeSupplier(final CTSourceTypeImpl source, final int operation) {
        this.operation = operation;
        this.source = source;
    }

    /**
     * The int from each sizeOf call is autoboxed into an Integer on return; a field with no
     * entries gives 0.
     */
    @Override
    public Object get() {
        // Code 0 counts distributors here, whereas the accessor class reads the distributor at
        // code 29.
        switch (this.operation) {
            case 0:
                return this.source.sizeOfDistributorArray();
            case 1:
                return this.source.sizeOfTheaterArray();
            case 2:
                return this.source.sizeOfPublisherArray();
            case 3:
                return this.source.sizeOfAlbumTitleArray();
            case 4:
                return this.source.sizeOfNumberVolumesArray();
            case 5:
                return this.source.sizeOfTitleArray();
            case 6:
                return this.source.sizeOfDayArray();
            case 7:
                return this.source.sizeOfSourceTypeArray();
            case 8:
                return this.source.sizeOfPublicationTitleArray();
            case 9:
                return this.source.sizeOfLCIDArray();
            case 10:
                return this.source.sizeOfIssueArray();
            case 11:
                return this.source.sizeOfReporterArray();
            case 12:
                return this.source.sizeOfChapterNumberArray();
            case 13:
                return this.source.sizeOfVolumeArray();
            case 14:
                return this.source.sizeOfBookTitleArray();
            case 15:
                return this.source.sizeOfBroadcasterArray();
            case 16:
                return this.source.sizeOfPagesArray();
            case 17:
                return this.source.sizeOfCommentsArray();
            case 18:
                return this.source.sizeOfInternetSiteTitleArray();
            case 19:
                return this.source.sizeOfMonthArray();
            case 20:
                return this.source.sizeOfStandardNumberArray();
            case 21:
                return this.source.sizeOfShortTitleArray();
            case 22:
                return this.source.sizeOfYearAccessedArray();
            case 23:
                return this.source.sizeOfYearArray();
            case 24:
                return this.source.sizeOfProductionCompanyArray();
            case 25:
                return this.source.sizeOfConferenceNameArray();
            case 26:
                return this.source.sizeOfTypeArray();
            case 27:
                return this.source.sizeOfThesisTypeArray();
            case 28:
                return this.source.sizeOfGuidArray();
            case 29:
            // Code 29 and any code outside 0 to 28 count station entries, so a wrong code returns
            // a plausible number rather than failing.
            default:
                return this.source.sizeOfStationArray();
        }
    }
}
