/*
 * Deletes the child at a given position from one of a VML shape type's 23 child lists, as a
 * Consumer<Integer> bound to one list by kind. Each call changes the shared shape type in place,
 * and the later children of that list move down one position, so removing index 0 twice drops the
 * first two children.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

public final class ShapetypeElementRemover implements Consumer<Integer> {

    // Selects which child element list of the shape type is shortened.
    public final int kind;
    public final CTShapetypeImpl shapetypeImpl;

    public ShapetypeElementRemover(CTShapetypeImpl shapetypeImpl, int kind) {
        this.kind = kind;
        this.shapetypeImpl = shapetypeImpl;
    }

    @Override
    public final void accept(Integer index) {
        // Unboxing throws NullPointerException on a null index before anything is removed. Here
        // kind 20 removes left borders and kind 21 removes signature lines, while in
        // ShapetypeArraySizeSupplier those codes count signature lines and paths. Codes outside 0
        // to 21 remove a path.
        final int i = index;
        switch (kind) {
            case 0 -> shapetypeImpl.removeCallout(i);
            case 1 -> shapetypeImpl.removeWrap(i);
            case 2 -> shapetypeImpl.removeTextpath(i);
            case 3 -> shapetypeImpl.removeBordertop(i);
            case 4 -> shapetypeImpl.removeClippath(i);
            case 5 -> shapetypeImpl.removeHandles(i);
            case 6 -> shapetypeImpl.removeFill(i);
            case 7 -> shapetypeImpl.removeBorderright(i);
            case 8 -> shapetypeImpl.removeStroke(i);
            case 9 -> shapetypeImpl.removeLock(i);
            case 10 -> shapetypeImpl.removeFormulas(i);
            case 11 -> shapetypeImpl.removeTextbox(i);
            case 12 -> shapetypeImpl.removeBorderbottom(i);
            case 13 -> shapetypeImpl.removeTextdata(i);
            case 14 -> shapetypeImpl.removeClientData(i);
            case 15 -> shapetypeImpl.removeAnchorlock(i);
            case 16 -> shapetypeImpl.removeShadow(i);
            case 17 -> shapetypeImpl.removeExtrusion(i);
            case 18 -> shapetypeImpl.removeSkew(i);
            case 19 -> shapetypeImpl.removeImagedata(i);
            case 20 -> shapetypeImpl.removeBorderleft(i);
            case 21 -> shapetypeImpl.removeSignatureline(i);
            default -> shapetypeImpl.removePath(i);
        }
    }
}
