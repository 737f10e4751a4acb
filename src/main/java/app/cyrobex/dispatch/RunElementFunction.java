/*
 * Performs one indexed read or insert on the child lists of a CTRImpl run, as a Function from an
 * Integer index to the element found or created. The list and action are chosen by a selector
 * fixed at construction. Most reads sit one below their insert, such as 18 reading T and 19
 * inserting T. AnnotationRef (2) and Separator (7) have only an insert, and DelInstrText is read
 * at 20 and inserted in the default.
 */
package app.cyrobex.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

/**
 * Indexed getArray/insertNewElement delegate for CTR.
 */
public final class RunElementFunction implements Function {
    public final CTRImpl target;
    /**
     * Selectors 0 to 28 pick a named branch, and any other value inserts a DelInstrText.
     */
    public final int operation;

    public RunElementFunction(CTRImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object apply(Object input) {
        // A null or non-Integer input throws during unboxing, before the run is touched.
        int value = (Integer) input;
        // An insert places the new child at the index and returns it, so each existing child at or
        // after that index moves up one place.
        return switch (operation) {
            case 0 -> target.getT2Array(value);
            case 1 -> target.insertNewT2(value);
            case 2 -> target.insertNewAnnotationRef(value);
            case 3 -> target.getYearShortArray(value);
            case 4 -> target.insertNewYearShort(value);
            case 5 -> target.getInstrTextArray(value);
            case 6 -> target.insertNewInstrText(value);
            case 7 -> target.insertNewSeparator(value);
            case 8 -> target.getDelTextArray(value);
            case 9 -> target.insertNewDelText(value);
            case 10 -> target.getPictArray(value);
            case 11 -> target.insertNewPict(value);
            case 12 -> target.getSoftHyphenArray(value);
            case 13 -> target.insertNewSoftHyphen(value);
            case 14 -> target.getYearLongArray(value);
            case 15 -> target.insertNewYearLong(value);
            case 16 -> target.getCrArray(value);
            case 17 -> target.insertNewCr(value);
            case 18 -> target.getTArray(value);
            case 19 -> target.insertNewT(value);
            case 20 -> target.getDelInstrTextArray(value);
            case 21 -> target.getMonthShortArray(value);
            case 22 -> target.insertNewMonthShort(value);
            case 23 -> target.getFldCharArray(value);
            case 24 -> target.insertNewFldChar(value);
            case 25 -> target.getRubyArray(value);
            case 26 -> target.insertNewRuby(value);
            case 27 -> target.getNoBreakHyphenArray(value);
            case 28 -> target.insertNewNoBreakHyphen(value);
            default -> target.insertNewDelInstrText(value);
        };
    }
}
