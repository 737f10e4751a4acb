/*
 * Adapts one element operation on a CTSourceTypeImpl to a Function that takes a boxed index. The
 * code in fun, set at construction, picks the operation. Some codes read the element at that index
 * as a plain value (get...Array) or in its XML-typed form (xget...Array). Others insert a new
 * element at that index and return it. Both fields are public final, so an instance always works
 * on the same bean with the same operation.
 */
package app.bibliography.source;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;

public final class SourceTypeElementAccessor implements Function {

    public final int fun;
    public final CTSourceTypeImpl target;

    public SourceTypeElementAccessor(CTSourceTypeImpl target, int fun) {
        this.fun = fun;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // The argument must be a non-null Integer. Another type throws ClassCastException, and
        // null throws NullPointerException while unboxing.
        int idx = (Integer) i;
        switch (fun) {
            case 0: return target.xgetDepartmentArray(idx);
            // Unlike the read cases, this branch changes the target by adding a Department element
            // at idx. Elements that were at idx or later move up one position, so later
            // index-based reads of that list see shifted positions.
            case 1: return target.insertNewDepartment(idx);
            case 2: return target.xgetInternetSiteTitleArray(idx);
            case 3: return target.insertNewInternetSiteTitle(idx);
            case 4: return target.getProductionCompanyArray(idx);
            case 5: return target.xgetTypeArray(idx);
            case 6: return target.insertNewType(idx);
            case 7: return target.getStateProvinceArray(idx);
            case 8: return target.xgetMediumArray(idx);
            case 9: return target.xgetURLArray(idx);
            case 10: return target.insertNewMedium(idx);
            case 11: return target.xgetPublicationTitleArray(idx);
            case 12: return target.insertNewPublicationTitle(idx);
            case 13: return target.getYearArray(idx);
            case 14: return target.getURLArray(idx);
            case 15: return target.xgetLCIDArray(idx);
            case 16: return target.insertNewLCID(idx);
            case 17: return target.getMonthArray(idx);
            case 18: return target.insertNewURL(idx);
            case 19: return target.getAuthorArray(idx);
            case 20: return target.insertNewAuthor(idx);
            case 21: return target.getReporterArray(idx);
            case 22: return target.xgetCourtArray(idx);
            case 23: return target.insertNewCourt(idx);
            case 24: return target.xgetCountryRegionArray(idx);
            case 25: return target.insertNewCountryRegion(idx);
            case 26: return target.getRecordingNumberArray(idx);
            case 27: return target.xgetRecordingNumberArray(idx);
            case 28: return target.insertNewRecordingNumber(idx);
            // Codes outside 0 to 28 read the PeriodicalTitle value at idx rather than failing.
            default: return target.getPeriodicalTitleArray(idx);
        }
    }
}
