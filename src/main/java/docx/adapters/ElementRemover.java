package docx.adapters;

import java.util.function.Consumer;

import org.w3.x2000.x09.xmldsig.impl.ManifestTypeImpl;

/**
 * Removes the entry at an index from one list of target, chosen by op. Op 3 is the Reference list
 * of a ManifestType (ManifestTypeImpl.getReferenceList); no other op is used.
 */
public final class ElementRemover implements Consumer {

    public final int op;
    public final ManifestTypeImpl target;

    public ElementRemover(int op, ManifestTypeImpl target) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object index) {
        int i = (Integer) index;
        switch (op) {
            case 3:
                target.removeReference(i);
                break;
            default:
                throw new UnsupportedOperationException("op " + op);
        }
    }
}
