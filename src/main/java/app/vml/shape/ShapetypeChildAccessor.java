/*
 * Gives index access to part of a VML shape type's child lists as a Function<Integer, Object>:
 * depending on kind, apply(i) either returns the child at i or inserts a new child there and
 * returns it. Together with ShapetypeElementAccessor it offers a get and an insertNew for each of
 * the 23 lists that ShapetypeArraySizeSupplier counts.
 */
package app.vml.shape;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeChildAccessor implements Function<Integer, Object> {

    // Selects which child element list of the shape type is read or extended.
    public final int kind;
    public final CTShapetypeImpl shapetypeImpl;

    public ShapetypeChildAccessor(CTShapetypeImpl shapetypeImpl, int kind) {
        this.kind = kind;
        this.shapetypeImpl = shapetypeImpl;
    }

    /**
     * Kinds 15 and up, and negative kinds, all reach insertNewPath, so a mistaken code adds a new
     * path instead of failing. Kind 0 inserts client data, whose get arm sits in
     * ShapetypeElementAccessor.
     */
    @Override
    public final Object apply(Integer i) {
        return switch (kind) {
            case 0 -> shapetypeImpl.insertNewClientData(i);
            case 1 -> shapetypeImpl.getAnchorlockArray(i);
            case 2 -> shapetypeImpl.insertNewAnchorlock(i);
            case 3 -> shapetypeImpl.getShadowArray(i);
            case 4 -> shapetypeImpl.insertNewShadow(i);
            case 5 -> shapetypeImpl.getExtrusionArray(i);
            case 6 -> shapetypeImpl.insertNewExtrusion(i);
            case 7 -> shapetypeImpl.insertNewBorderleft(i);
            case 8 -> shapetypeImpl.getSkewArray(i);
            case 9 -> shapetypeImpl.insertNewSkew(i);
            case 10 -> shapetypeImpl.getImagedataArray(i);
            case 11 -> shapetypeImpl.insertNewImagedata(i);
            case 12 -> shapetypeImpl.getSignaturelineArray(i);
            case 13 -> shapetypeImpl.insertNewSignatureline(i);
            case 14 -> shapetypeImpl.getPathArray(i);
            default -> shapetypeImpl.insertNewPath(i);
        };
    }
}
