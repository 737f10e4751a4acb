/*
 * Gets (operation 0) or inserts (any other operation) a cat child of a CTCategoriesImpl at the
 * Integer index passed to apply, returning that element.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCategoriesImpl;

public final class CategoriesArrayAccessor implements Function {
    public final int operation;
    public final CTCategoriesImpl target;

    public CategoriesArrayAccessor(final CTCategoriesImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        switch (operation) {
            case 0:
                // index must be an Integer from 0 to size-1, where size comes from
                // ArraySizeSupplier code 1; a null index fails unboxing.
                return this.target.getCatArray((Integer) index);
            default:
                return this.target.insertNewCat((Integer) index);
        }
    }
}
