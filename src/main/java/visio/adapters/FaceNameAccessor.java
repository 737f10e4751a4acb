/*
 * Adapts a face-names element to an index-based Function that returns either the existing face
 * name at that index or a newly inserted one, as op dictates.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.FaceNamesTypeImpl;

import java.util.function.Function;

public final class FaceNameAccessor implements Function {
    public final int op;
    public final FaceNamesTypeImpl faceNames;

    public FaceNameAccessor(FaceNamesTypeImpl faceNames, int op) {
        this.op = op;
        this.faceNames = faceNames;
    }

    @Override
    public final Object apply(Object i) {
        // Only 0 means read.
        switch (op) {
            case 0:
                return faceNames.getFaceNameArray((int)i);
            default:
                return faceNames.insertNewFaceName((int)i);
        }
    }
}
