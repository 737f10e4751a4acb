/*
 * Deletes one child element from a rounded-rectangle shape, exposed as a raw Consumer taking the
 * index. accept unboxes the index and dispatches on the selector fixed at construction to one
 * remove call. Selectors 0 to 21 name arrays and any other value removes a top border. Removal
 * moves later elements down one place, so index-based loops must count down.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Consumer;

// Removes an element from the child array picked by selector.
public final class RoundRectArrayRemover implements Consumer {

    public final int selector;
    public final CTRoundRectImpl shape;

    public RoundRectArrayRemover(CTRoundRectImpl shape, int selector) {
        this.shape = shape;
        this.selector = selector;
    }

    @Override
    public final void accept(Object index) {
        // Unboxing cast; a null or non-Integer argument throws NullPointerException or
        // ClassCastException and nothing is removed.
        int i = (int) index;
        // Example: to empty the skew array, read the count n from RoundRectArraySizeGetter with
        // selector 8 and remove indices n-1 down to 0 here with selector 8, since both tables put
        // skew at 8. Formulas differ: 9 here but 11 in the size getter.
        switch (this.selector) {
            case 0:
                this.shape.removeShadow(i);
                break;
            case 1:
                this.shape.removeFill(i);
                break;
            case 2:
                this.shape.removeClippath(i);
                break;
            case 3:
                this.shape.removePath(i);
                break;
            case 4:
                this.shape.removeBorderleft(i);
                break;
            case 5:
                this.shape.removeTextdata(i);
                break;
            case 6:
                this.shape.removeHandles(i);
                break;
            case 7:
                this.shape.removeBorderbottom(i);
                break;
            case 8:
                this.shape.removeSkew(i);
                break;
            case 9:
                this.shape.removeFormulas(i);
                break;
            case 10:
                this.shape.removeCallout(i);
                break;
            case 11:
                this.shape.removeClientData(i);
                break;
            case 12:
                this.shape.removeTextbox(i);
                break;
            case 13:
                this.shape.removeWrap(i);
                break;
            case 14:
                this.shape.removeImagedata(i);
                break;
            case 15:
                this.shape.removeSignatureline(i);
                break;
            case 16:
                this.shape.removeTextpath(i);
                break;
            case 17:
                this.shape.removeLock(i);
                break;
            case 18:
                this.shape.removeExtrusion(i);
                break;
            case 19:
                this.shape.removeStroke(i);
                break;
            case 20:
                this.shape.removeBorderright(i);
                break;
            case 21:
                this.shape.removeAnchorlock(i);
                break;
            // Example: selector 22 or -1 lands here and removes top border i.
            default:
                this.shape.removeBordertop(i);
                break;
        }
    }
}
