/*
 * Performs one indexed read or insert on a CTOMathArgImpl through the Function interface, so
 * callers can hold the operation as a value. The selector is fixed at construction, and apply
 * takes the child index as a boxed Integer. Most reads sit one below their insert, such as 19
 * reading Nary and 20 inserting it. Some lists differ: F is read at 5 and inserted at 14, and SSup
 * and CommentRangeStart have only a read.
 */
package app.cyrobex.dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Indexed getArray/insertNewElement delegate for CTOMathArg.
 */
public final class MathArgFunction implements Function {
    /**
     * The math argument whose child lists are read or grown; the reference is fixed, but inserts
     * change the element it points to.
     */
    public final CTOMathArgImpl target;
    /**
     * Selectors 0 to 28 pick a named branch, and any other value, negative included, runs the
     * default insertNewAcc.
     */
    public final int operation;

    public MathArgFunction(CTOMathArgImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object apply(Object input) {
        // Unboxing means a null input throws NullPointerException and any other boxed type throws
        // ClassCastException before the target is touched.
        int value = (Integer) input;
        // The found or created child is returned as Object, so the caller casts it back to the
        // type that matches the selector.
        return switch (operation) {
            case 0 -> target.getSSupArray(value);
            case 1 -> target.getCustomXmlMoveFromRangeEndArray(value);
            case 2 -> target.insertNewCustomXmlMoveFromRangeEnd(value);
            case 3 -> target.getDArray(value);
            case 4 -> target.insertNewD(value);
            case 5 -> target.getFArray(value);
            case 6 -> target.getOMathParaArray(value);
            case 7 -> target.insertNewOMathPara(value);
            case 8 -> target.getBookmarkStartArray(value);
            case 9 -> target.insertNewBookmarkStart(value);
            case 10 -> target.getFuncArray(value);
            case 11 -> target.insertNewFunc(value);
            case 12 -> target.getMoveFromRangeStartArray(value);
            case 13 -> target.insertNewMoveFromRangeStart(value);
            case 14 -> target.insertNewF(value);
            case 15 -> target.getRadArray(value);
            case 16 -> target.insertNewRad(value);
            case 17 -> target.getMoveFromRangeEndArray(value);
            case 18 -> target.insertNewMoveFromRangeEnd(value);
            case 19 -> target.getNaryArray(value);
            case 20 -> target.insertNewNary(value);
            case 21 -> target.getDelArray(value);
            case 22 -> target.insertNewDel(value);
            case 23 -> target.getBookmarkEndArray(value);
            case 24 -> target.insertNewBookmarkEnd(value);
            case 25 -> target.getMoveToRangeStartArray(value);
            case 26 -> target.insertNewMoveToRangeStart(value);
            case 27 -> target.getCommentRangeStartArray(value);
            case 28 -> target.getAccArray(value);
            default -> target.insertNewAcc(value);
        };
    }
}
