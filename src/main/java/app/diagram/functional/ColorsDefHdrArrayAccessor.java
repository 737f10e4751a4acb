/*
 * Gets (operation 0) or inserts (any other operation) a colorsDefHdr child of a
 * CTColorTransformHeaderLstImpl at an Integer index, returning that element.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformHeaderLstImpl;

public final class ColorsDefHdrArrayAccessor implements Function {
    public final int operation;
    public final CTColorTransformHeaderLstImpl target;

    public ColorsDefHdrArrayAccessor(final CTColorTransformHeaderLstImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        switch (operation) {
            case 0:
                // Valid indices run 0 to size-1, with size from ArraySizeSupplier code 3.
                return this.target.getColorsDefHdrArray((Integer) index);
            default:
                return this.target.insertNewColorsDefHdr((Integer) index);
        }
    }
}
