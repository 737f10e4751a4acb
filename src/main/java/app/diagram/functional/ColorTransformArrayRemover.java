/*
 * Removes the title (operation 0) or desc (any other operation) child of a
 * CTColorTransformHeaderImpl at the Integer index passed to accept.
 */
package app.diagram.functional;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformHeaderImpl;

public final class ColorTransformArrayRemover implements Consumer {
    public final int operation;
    public final CTColorTransformHeaderImpl target;

    public ColorTransformArrayRemover(final CTColorTransformHeaderImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(final Object index) {
        switch (operation) {
            case 0:
                this.target.removeTitle((Integer) index);
                // The return keeps case 0 from falling through into removeDesc, which would delete
                // a second element.
                return;
            default:
                this.target.removeDesc((Integer) index);
        }
    }
}
