/*
 * Wraps a CTMetadataTypesImpl as a raw Function from a position to a metadataType child, which is
 * read in mode 0 or inserted in any other mode fixed at construction.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMetadataTypesImpl;

public final class MetadataTypeAccessor implements Function {
    public final int mode;
    public final CTMetadataTypesImpl target;
    public MetadataTypeAccessor(CTMetadataTypesImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // null or a non-Integer index fails here with NullPointerException or ClassCastException.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Any mode but 0, for example 1, inserts.
            case 0:
                return this.target.getMetadataTypeArray(ndx);
            default:
                return this.target.insertNewMetadataType(ndx);
        }
    }

}
