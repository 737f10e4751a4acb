/*
 * Returns, boxed as an Integer, the current count of one of nine CTWhenImpl child arrays, chosen
 * by operation; the count is read anew on each call to get.
 */
package app.diagram.functional;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTWhenImpl;

public final class WhenArraySizeSupplier implements Supplier {
    public final int operation;
    public final CTWhenImpl target;

    public WhenArraySizeSupplier(final CTWhenImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (operation) {
            case 0:
                return this.target.sizeOfChooseArray();
            case 1:
                return this.target.sizeOfExtLstArray();
            case 2:
                return this.target.sizeOfPresOfArray();
            case 3:
                return this.target.sizeOfShapeArray();
            case 4:
                return this.target.sizeOfForEachArray();
            case 5:
                return this.target.sizeOfConstrLstArray();
            case 6:
                return this.target.sizeOfLayoutNodeArray();
            case 7:
                // ruleLst is code 7 here, while the setter uses 2 and the remover 6, so codes
                // cannot be shared between these classes.
                return this.target.sizeOfRuleLstArray();
            default:
                // Code 8 and any unlisted value count alg children.
                return this.target.sizeOfAlgArray();
        }
    }
}
