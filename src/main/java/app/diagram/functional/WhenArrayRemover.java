/*
 * Deletes one child of a CTWhenImpl at an Integer index from one of nine arrays that operation
 * selects. Its codes follow their own order, so ruleLst is 6 here, not the 0 or 9 used by
 * WhenArrayAccessor.
 */
package app.diagram.functional;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTWhenImpl;

public final class WhenArrayRemover implements Consumer {
    public final int operation;
    public final CTWhenImpl target;

    public WhenArrayRemover(final CTWhenImpl target, final int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void accept(final Object index) {
        switch (operation) {
            case 0:
                this.target.removeChoose((Integer) index);
                // Each return stops the switch from falling through, which would otherwise remove
                // an element from every later array in turn.
                return;
            case 1:
                this.target.removeExtLst((Integer) index);
                return;
            case 2:
                this.target.removePresOf((Integer) index);
                return;
            case 3:
                this.target.removeShape((Integer) index);
                return;
            case 4:
                this.target.removeForEach((Integer) index);
                return;
            case 5:
                this.target.removeConstrLst((Integer) index);
                return;
            case 6:
                this.target.removeRuleLst((Integer) index);
                return;
            case 7:
                this.target.removeLayoutNode((Integer) index);
                return;
            default:
                // Code 8 and any unlisted value remove an alg.
                this.target.removeAlg((Integer) index);
        }
    }
}
