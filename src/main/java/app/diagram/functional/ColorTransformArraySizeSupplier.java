/*
 * Returns, boxed, how many title (operation 0) or desc (any other operation) children a
 * CTColorTransformHeaderImpl holds when get is called.
 */
package app.diagram.functional;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformHeaderImpl;

public final class ColorTransformArraySizeSupplier implements Supplier {
    public final int operation;
    public final CTColorTransformHeaderImpl target;

    public ColorTransformArraySizeSupplier(final CTColorTransformHeaderImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (operation) {
            case 0:
                // Indices 0 to this count minus one are the ones the title accessor, remover and
                // setter can reach.
                return this.target.sizeOfTitleArray();
            default:
                return this.target.sizeOfDescArray();
        }
    }
}
