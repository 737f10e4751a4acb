/*
 * Writes one entry of a repeated bibliography source field at an index, taking the index and the
 * new value as BiConsumer arguments. The operation code set at construction picks the field, and
 * also whether the entry at the index is replaced (set), added at that position (insert) or
 * replaced by a typed STString (xset). Its numbering and fields are separate from
 * SourceStringSetter; for a title, code 4 sets, 5 inserts and 26 stores the typed form.
 */
package app.bibliography.source;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.STSourceType;
import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;

public final class SourceValueSetter implements BiConsumer {

    /** Selects which indexed source setter or inserter is called. */
    public final int operation;

    /**
     * Stored as passed, so every write lands in this source element.
     */
    public final CTSourceTypeImpl source;

    public SourceValueSetter(final CTSourceTypeImpl source, final int operation) {
        this.operation = operation;
        this.source = source;
    }

    @Override
    public void accept(final Object objectA, final Object objectB) {
        // The first argument is unboxed as the index; a null or non-Integer fails here before any
        // write.
        final var value = (int) objectA;
        // The second argument is cast per case to String, STString or STSourceType.Enum, and a
        // value of another type throws ClassCastException.
        switch (this.operation) {
            case 0:
                this.source.xsetTheaterArray(value, (STString) objectB);
                return;
            case 1:
                this.source.xsetAlbumTitleArray(value, (STString) objectB);
                return;
            case 2:
                this.source.setNumberVolumesArray(value, (String) objectB);
                return;
            case 3:
                this.source.insertNumberVolumes(value, (String) objectB);
                return;
            case 4:
                this.source.setTitleArray(value, (String) objectB);
                return;
            case 5:
                this.source.insertTitle(value, (String) objectB);
                return;
            case 6:
                this.source.setDayArray(value, (String) objectB);
                return;
            case 7:
                this.source.insertDay(value, (String) objectB);
                return;
            case 8:
                this.source.setChapterNumberArray(value, (String) objectB);
                return;
            case 9:
                this.source.xsetCaseNumberArray(value, (STString) objectB);
                return;
            // Codes 10 and 11 take an STSourceType.Enum constant for the source type, not a String
            // or STString.
            case 10:
                this.source.setSourceTypeArray(value, (STSourceType.Enum) objectB);
                return;
            case 11:
                this.source.insertSourceType(value, (STSourceType.Enum) objectB);
                return;
            case 12:
                this.source.setPublicationTitleArray(value, (String) objectB);
                return;
            case 13:
                this.source.insertPublicationTitle(value, (String) objectB);
                return;
            // Inserting a chapter number is code 14, apart from setting it at code 8.
            case 14:
                this.source.insertChapterNumber(value, (String) objectB);
                return;
            case 15:
                this.source.setLCIDArray(value, (String) objectB);
                return;
            case 16:
                this.source.insertLCID(value, (String) objectB);
                return;
            case 17:
                this.source.xsetIssueArray(value, (STString) objectB);
                return;
            case 18:
                this.source.xsetReporterArray(value, (STString) objectB);
                return;
            case 19:
                this.source.setVolumeArray(value, (String) objectB);
                return;
            case 20:
                this.source.insertVolume(value, (String) objectB);
                return;
            case 21:
                this.source.setBookTitleArray(value, (String) objectB);
                return;
            case 22:
                this.source.insertBookTitle(value, (String) objectB);
                return;
            case 23:
                this.source.xsetBookTitleArray(value, (STString) objectB);
                return;
            case 24:
                this.source.setBroadcasterArray(value, (String) objectB);
                return;
            case 25:
                this.source.insertBroadcaster(value, (String) objectB);
                return;
            case 26:
                this.source.xsetTitleArray(value, (STString) objectB);
                return;
            case 27:
                this.source.xsetDayArray(value, (STString) objectB);
                return;
            case 28:
                this.source.setPagesArray(value, (String) objectB);
                return;
            case 29:
            // Code 29 and every unlisted code insert a pages entry, so an out-of-range code adds
            // an element rather than failing.
            default:
                this.source.insertPages(value, (String) objectB);
        }
    }
}
