/*
 * Gets (operation 0) or inserts (any other operation) an if child of a CTChooseImpl at the Integer
 * index given to apply, returning that element.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTChooseImpl;

public final class ChooseArrayAccessor implements Function {
    public final int operation;
    public final CTChooseImpl target;

    public ChooseArrayAccessor(final CTChooseImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        switch (operation) {
            case 0:
                // Valid indices run 0 to size-1, with size from ArraySizeSupplier code 2.
                return this.target.getIfArray((Integer) index);
            default:
                return this.target.insertNewIf((Integer) index);
        }
    }
}
