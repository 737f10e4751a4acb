package docx.adapters;

import java.util.function.Supplier;

import org.w3.x2000.x09.xmldsig.impl.ManifestTypeImpl;

/**
 * Returns the size of one list of target as an Object, chosen by op. Op 8 is the Reference list
 * of a ManifestType (ManifestTypeImpl.getReferenceList); no other op is used.
 */
public final class ArraySizeDispatcher implements Supplier {

    public final int op;
    public final ManifestTypeImpl target;

    public ArraySizeDispatcher(int op, ManifestTypeImpl target) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (op) {
            case 8:
                return target.sizeOfReferenceArray();
            default:
                throw new UnsupportedOperationException("op " + op);
        }
    }
}
