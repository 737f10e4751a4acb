/*
 * Wraps a CTSourceTypeImpl and one code-selected element operation as a Function over a boxed
 * index. Read codes return the element at that index, either as a plain value or through xget as
 * its typed XML object. Insert codes create a new element at that index, return it, and change the
 * target. Which list a code reaches is set only by this switch: code 1 here reads
 * InternetSiteTitle, while in the accessor class code 3 inserts one.
 */
package app.bibliography.source;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;

public final class SourceTypeElementLookup implements Function {

    public final int fun;
    public final CTSourceTypeImpl target;

    public SourceTypeElementLookup(CTSourceTypeImpl target, int fun) {
        this.fun = fun;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // Unboxing fails with NullPointerException for null and ClassCastException for non-Integer
        // arguments, before the target is touched.
        int idx = (Integer) i;
        switch (fun) {
            // This is a mutating case. Calling it twice with idx 0 leaves two new Distributor
            // elements at the front, with the newest at position 0.
            case 0: return target.insertNewDistributor(idx);
            case 1: return target.getInternetSiteTitleArray(idx);
            case 2: return target.xgetMonthArray(idx);
            case 3: return target.insertNewMonth(idx);
            case 4: return target.xgetProductionCompanyArray(idx);
            case 5: return target.getVersionArray(idx);
            case 6: return target.xgetAbbreviatedCaseNumberArray(idx);
            case 7: return target.insertNewAbbreviatedCaseNumber(idx);
            case 8: return target.getStandardNumberArray(idx);
            case 9: return target.getShortTitleArray(idx);
            case 10: return target.getYearAccessedArray(idx);
            case 11: return target.insertNewProductionCompany(idx);
            case 12: return target.getTagArray(idx);
            case 13: return target.xgetYearArray(idx);
            case 14: return target.insertNewYear(idx);
            case 15: return target.xgetPagesArray(idx);
            case 16: return target.insertNewPages(idx);
            case 17: return target.getConferenceNameArray(idx);
            case 18: return target.xgetCommentsArray(idx);
            case 19: return target.insertNewComments(idx);
            case 20: return target.xgetSourceTypeArray(idx);
            case 21: return target.insertNewSourceType(idx);
            case 22: return target.getTypeArray(idx);
            case 23: return target.xgetPatentNumberArray(idx);
            case 24: return target.insertNewPatentNumber(idx);
            case 25: return target.xgetNumberVolumesArray(idx);
            case 26: return target.getPatentNumberArray(idx);
            case 27: return target.insertNewNumberVolumes(idx);
            case 28: return target.xgetYearAccessedArray(idx);
            // The default inserts a YearAccessed element. An unrecognised code, such as 40,
            // therefore adds data to the bean instead of throwing.
            default: return target.insertNewYearAccessed(idx);
        }
    }
}
