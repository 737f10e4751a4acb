/*
 * Replaces the title (operation 0) or desc (any other operation) child of a
 * CTColorTransformHeaderImpl at an Integer index with the given value.
 */
package app.diagram.functional;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTDescription;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTName;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformHeaderImpl;

public final class ColorTransformArraySetter implements BiConsumer {
    public final int operation;
    public final CTColorTransformHeaderImpl target;

    public ColorTransformArraySetter(final CTColorTransformHeaderImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(final Object index, final Object value) {
        switch (operation) {
            case 0:
                // value must be a CTCTName for code 0 and a CTCTDescription otherwise, or the cast
                // throws ClassCastException before the header changes.
                this.target.setTitleArray((Integer) index, (CTCTName) value);
                // Without this return, code 0 would go on to the desc branch and cast the same
                // value to CTCTDescription.
                return;
            default:
                this.target.setDescArray((Integer) index, (CTCTDescription) value);
        }
    }
}
