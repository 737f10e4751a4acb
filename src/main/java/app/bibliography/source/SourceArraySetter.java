/*
 * Writes one indexed value of a bibliography source as a BiConsumer, with the list and operation
 * fixed by kind. accept turns the first argument into an int index and casts the second to the
 * class that kind expects: STString for the xset cases, STLang for kind 14, CTAuthorType for kind
 * 17, and String for the rest. Set cases replace the element at the index, and insert cases add a
 * new element at that index. Any kind outside 0 to 28 sets a theater entry.
 */
package app.bibliography.source;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.CTAuthorType;
import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STLang;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;

// Calls one of the source's indexed setters or inserters, chosen by kind.
public final class SourceArraySetter implements BiConsumer {
    /**
     * Chooses both the target list and whether accept replaces or inserts; not validated, so
     * unknown values reach the theater setter.
     */
    public final int kind;
    public final CTSourceTypeImpl source;

    public SourceArraySetter(CTSourceTypeImpl source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Both casts run before the source method is called, so a value of the wrong class fails with
     * ClassCastException and leaves the source untouched.
     */
    @Override
    public final void accept(Object i, Object obj) {
        switch (kind) {
            case 0 -> source.xsetDepartmentArray((int) i, (STString) obj);
            case 1 -> source.xsetInternetSiteTitleArray((int) i, (STString) obj);
            case 2 -> source.setProductionCompanyArray((int) i, (String) obj);
            // Insert rather than replace: kind 3 with index 1 and "X" adds "X" as a production
            // company at position 1 instead of overwriting the entry there.
            case 3 -> source.insertProductionCompany((int) i, (String) obj);
            case 4 -> source.xsetTypeArray((int) i, (STString) obj);
            case 5 -> source.setStateProvinceArray((int) i, (String) obj);
            case 6 -> source.insertStateProvince((int) i, (String) obj);
            case 7 -> source.xsetMediumArray((int) i, (STString) obj);
            case 8 -> source.xsetPublicationTitleArray((int) i, (STString) obj);
            case 9 -> source.xsetURLArray((int) i, (STString) obj);
            case 10 -> source.setYearArray((int) i, (String) obj);
            case 11 -> source.insertYear((int) i, (String) obj);
            case 12 -> source.setURLArray((int) i, (String) obj);
            case 13 -> source.insertURL((int) i, (String) obj);
            case 14 -> source.xsetLCIDArray((int) i, (STLang) obj);
            case 15 -> source.setMonthArray((int) i, (String) obj);
            case 16 -> source.insertMonth((int) i, (String) obj);
            case 17 -> source.setAuthorArray((int) i, (CTAuthorType) obj);
            case 18 -> source.setReporterArray((int) i, (String) obj);
            case 19 -> source.insertReporter((int) i, (String) obj);
            case 20 -> source.xsetCourtArray((int) i, (STString) obj);
            case 21 -> source.xsetCountryRegionArray((int) i, (STString) obj);
            case 22 -> source.setRecordingNumberArray((int) i, (String) obj);
            case 23 -> source.insertRecordingNumber((int) i, (String) obj);
            case 24 -> source.xsetRecordingNumberArray((int) i, (STString) obj);
            case 25 -> source.setPeriodicalTitleArray((int) i, (String) obj);
            case 26 -> source.insertPeriodicalTitle((int) i, (String) obj);
            case 27 -> source.setMonthAccessedArray((int) i, (String) obj);
            case 28 -> source.insertMonthAccessed((int) i, (String) obj);
            // Any kind not listed above ends up here, so a wrong kind writes a theater value
            // instead of failing.
            default -> source.setTheaterArray((int) i, (String) obj);
        }
    }
}
