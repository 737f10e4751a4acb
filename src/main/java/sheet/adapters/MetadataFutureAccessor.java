/*
 * Turns a CTMetadataImpl into a raw Function from an Integer index to a future metadata element,
 * either reading the existing one or inserting a new one there.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMetadataImpl;

public final class MetadataFutureAccessor implements Function {

    // 0 reads an element, anything else inserts a new one
    public final int mode;
    public final CTMetadataImpl target;

    public MetadataFutureAccessor(CTMetadataImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        // Input must be an Integer; because mode is fixed, every call on one instance takes the
        // same branch.
        switch (mode) {
            case 0: {
                return this.target.getFutureMetadataArray((Integer) o);
            }
            default: {
                return this.target.insertNewFutureMetadata((Integer) o);
            }
        }
    }
}
