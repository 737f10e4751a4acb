/*
 * Gets or inserts a title or desc child of a CTColorTransformHeaderImpl at an Integer index and
 * returns it. Codes 0 and 2 get title and desc, code 1 inserts a title, and every other code
 * inserts a desc.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformHeaderImpl;

public final class ColorTransformArrayAccessor implements Function {
    public final int operation;
    public final CTColorTransformHeaderImpl target;

    public ColorTransformArrayAccessor(final CTColorTransformHeaderImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        switch (operation) {
            case 0:
                return this.target.getTitleArray((Integer) index);
            case 1:
                // The returned element is the one just inserted, already attached to the header.
                return this.target.insertNewTitle((Integer) index);
            case 2:
                return this.target.getDescArray((Integer) index);
            default:
                return this.target.insertNewDesc((Integer) index);
        }
    }
}
