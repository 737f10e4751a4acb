/*
 * Adapts the external-reference children of a CTExternalReferencesImpl to a raw Function from an
 * Integer index. Kind 0 retrieves the existing reference, and every other kind inserts a newly
 * created reference at that index and hands it back.
 */
package sheet.adapters;

import java.util.function.Function;

public final class ExternalReferenceArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl target;

    public ExternalReferenceArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // The index must be an Integer. A Long or a String fails the cast with ClassCastException,
        // and null fails with NullPointerException.
        switch (kind) {
            case 0:
                return target.getExternalReferenceArray((int) i);
            default:
                return target.insertNewExternalReference((int) i);
        }
    }
}
