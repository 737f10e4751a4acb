/*
 * Reports the current length of one of thirty element lists of a CTOMathArgImpl, as a Supplier, so
 * the count can be read again after edits. The list is chosen by a selector fixed at construction.
 * The count can bound an index for MathArgRemover or MathArgSetter, but the selectors differ
 * between the classes. For example, F is 10 here, 4 in the setter and 8 in the remover.
 */
package app.cyrobex.dispatch;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * Array-size supplier for CTOMathArg element arrays.
 */
public final class MathArgSizeSupplier implements Supplier {
    public final CTOMathArgImpl target;
    /**
     * Selectors 0 to 28 name a list each, and any other value reports the SmartTag count.
     */
    public final int operation;

    public MathArgSizeSupplier(CTOMathArgImpl target, int operation) {
        this.target = target;
        this.operation = operation;
    }

    @Override
    public Object get() {
        // The int count is boxed to Integer and read fresh on each call. Valid indices run from 0
        // to count minus 1, an empty list gives 0, and a count taken before an insert or remove
        // goes stale.
        return switch (operation) {
            case 0 -> target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 1 -> target.sizeOfDArray();
            case 2 -> target.sizeOfOMathParaArray();
            case 3 -> target.sizeOfBookmarkStartArray();
            case 4 -> target.sizeOfFuncArray();
            case 5 -> target.sizeOfMoveFromRangeStartArray();
            case 6 -> target.sizeOfRadArray();
            case 7 -> target.sizeOfMoveFromRangeEndArray();
            case 8 -> target.sizeOfNaryArray();
            case 9 -> target.sizeOfDelArray();
            case 10 -> target.sizeOfFArray();
            case 11 -> target.sizeOfBookmarkEndArray();
            case 12 -> target.sizeOfMoveToRangeStartArray();
            case 13 -> target.sizeOfAccArray();
            case 14 -> target.sizeOfCustomXmlInsRangeEndArray();
            case 15 -> target.sizeOfCustomXmlMoveToRangeEndArray();
            case 16 -> target.sizeOfHyperlinkArray();
            case 17 -> target.sizeOfGroupChrArray();
            case 18 -> target.sizeOfMoveToRangeEndArray();
            case 19 -> target.sizeOfCustomXmlDelRangeStartArray();
            case 20 -> target.sizeOfBarArray();
            case 21 -> target.sizeOfCommentRangeStartArray();
            case 22 -> target.sizeOfCustomXmlMoveToRangeStartArray();
            case 23 -> target.sizeOfCustomXmlDelRangeEndArray();
            case 24 -> target.sizeOfSdtArray();
            case 25 -> target.sizeOfSPreArray();
            case 26 -> target.sizeOfInsArray();
            case 27 -> target.sizeOfMoveFromArray();
            case 28 -> target.sizeOfFldSimpleArray();
            default -> target.sizeOfSmartTagArray();
        };
    }
}
