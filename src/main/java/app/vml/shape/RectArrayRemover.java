/*
 * Deletes one child element from a rectangle shape and exposes the deletion as a raw Consumer
 * taking only the index. accept unboxes the index and dispatches on the selector fixed at
 * construction to one remove call. Selectors 0 to 21 name arrays and any other value removes a
 * fill. The numbering belongs to this class: here 5 removes an extrusion, while RectArraySetter
 * uses 5 for image data, so check each table before reusing a selector.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Consumer;

// Removes an element from the child array picked by selector.
public final class RectArrayRemover implements Consumer {

    public final int selector;
    public final CTRectImpl shape;

    public RectArrayRemover(CTRectImpl shape, int selector) {
        this.shape = shape;
        this.selector = selector;
    }

    @Override
    public final void accept(Object index) {
        // Unboxing cast; a null or non-Integer argument throws NullPointerException or
        // ClassCastException and nothing is removed.
        int i = (int) index;
        // Removing an element moves every later element down one place, so when deleting several
        // by index go from the highest index down. Example: removing 0 then 1 from a three-element
        // array deletes the first and third originals.
        switch (this.selector) {
            case 0:
                this.shape.removeBordertop(i);
                break;
            case 1:
                this.shape.removeTextbox(i);
                break;
            case 2:
                this.shape.removeAnchorlock(i);
                break;
            case 3:
                this.shape.removeWrap(i);
                break;
            case 4:
                this.shape.removeShadow(i);
                break;
            case 5:
                this.shape.removeExtrusion(i);
                break;
            case 6:
                this.shape.removeClippath(i);
                break;
            case 7:
                this.shape.removeLock(i);
                break;
            case 8:
                this.shape.removeTextdata(i);
                break;
            case 9:
                this.shape.removeImagedata(i);
                break;
            case 10:
                this.shape.removeTextpath(i);
                break;
            case 11:
                this.shape.removeBorderleft(i);
                break;
            case 12:
                this.shape.removeSignatureline(i);
                break;
            case 13:
                this.shape.removeClientData(i);
                break;
            case 14:
                this.shape.removeBorderright(i);
                break;
            case 15:
                this.shape.removePath(i);
                break;
            case 16:
                this.shape.removeStroke(i);
                break;
            case 17:
                this.shape.removeCallout(i);
                break;
            case 18:
                this.shape.removeFormulas(i);
                break;
            case 19:
                this.shape.removeSkew(i);
                break;
            case 20:
                this.shape.removeBorderbottom(i);
                break;
            case 21:
                this.shape.removeHandles(i);
                break;
            // Example: selector 22 or -1 lands here and removes fill element i.
            default:
                this.shape.removeFill(i);
                break;
        }
    }
}
