package sheet.adapters;

import java.util.function.Function;

/**
 * Provides the merge-cell children of a CTMergeCellsImpl through a raw Function taking an Integer
 * index. Kind 0 returns the merge cell already stored there, and any other kind inserts a new
 * merge cell at that index.
 */
public final class MergeCellArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl target;

    public MergeCellArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // The return type is Object, so callers must cast the result back to the element type
        // themselves.
        switch (kind) {
            case 0:
                return target.getMergeCellArray((int) i);
            default:
                return target.insertNewMergeCell((int) i);
        }
    }
}
