package docx.adapters;

import java.util.function.BiConsumer;

import org.w3.x2000.x09.xmldsig.ReferenceType;
import org.w3.x2000.x09.xmldsig.impl.ManifestTypeImpl;

/**
 * Writes value at an index of one list of target, chosen by op. Op 22 is the Reference list of a
 * ManifestType (ManifestTypeImpl.getReferenceList); no other op is used.
 */
public final class ImplArraySetter implements BiConsumer {

    public final int op;
    public final ManifestTypeImpl target;

    public ImplArraySetter(ManifestTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int i = (Integer) index;
        switch (op) {
            case 22:
                target.setReferenceArray(i, (ReferenceType) value);
                break;
            default:
                throw new UnsupportedOperationException("op " + op);
        }
    }
}
