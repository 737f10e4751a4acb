/*
 * Reports how many elements one CTSourceTypeImpl list holds, as a Supplier. The list is chosen by
 * the fixed code in fun, and the int count is autoboxed to an Integer. Code numbers are not shared
 * across the classes in this package: code 0 counts PatentNumber here, but removes MonthAccessed
 * in the remover. A caller pairing a size with a removal must map the codes separately.
 */
package app.bibliography.source;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;

public final class SourceTypeSizeSupplier implements Supplier {

    public final int fun;
    public final CTSourceTypeImpl target;

    public SourceTypeSizeSupplier(CTSourceTypeImpl target, int fun) {
        this.fun = fun;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The count is read live on each call, so it reflects inserts and removals made through
        // the other adapters on the same target.
        switch (fun) {
            case 0: return target.sizeOfPatentNumberArray();
            case 1: return target.sizeOfCountryRegionArray();
            case 2: return target.sizeOfMonthAccessedArray();
            case 3: return target.sizeOfEditionArray();
            case 4: return target.sizeOfMediumArray();
            case 5: return target.sizeOfCourtArray();
            case 6: return target.sizeOfJournalNameArray();
            case 7: return target.sizeOfStateProvinceArray();
            case 8: return target.sizeOfAuthorArray();
            case 9: return target.sizeOfURLArray();
            case 10: return target.sizeOfRecordingNumberArray();
            case 11: return target.sizeOfPeriodicalTitleArray();
            case 12: return target.sizeOfDayAccessedArray();
            case 13: return target.sizeOfAbbreviatedCaseNumberArray();
            case 14: return target.sizeOfInstitutionArray();
            case 15: return target.sizeOfCaseNumberArray();
            case 16: return target.sizeOfBroadcastTitleArray();
            case 17: return target.sizeOfRefOrderArray();
            case 18: return target.sizeOfTagArray();
            case 19: return target.sizeOfDepartmentArray();
            case 20: return target.sizeOfCityArray();
            // Codes outside 0 to 21 count Version elements, so an unknown code returns a plausible
            // number rather than an error.
            default: return target.sizeOfVersionArray();
        }
    }
}
