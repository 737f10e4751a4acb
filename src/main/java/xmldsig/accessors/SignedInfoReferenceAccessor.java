/*
 * Exposes a SignedInfoTypeImpl's Reference list as a Function of a boxed Integer index: op 0 reads
 * the Reference at that index, and any other op inserts a new one there and returns it.
 */
package xmldsig.accessors;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

public final class SignedInfoReferenceAccessor implements Function {

    public final int op;
    public final SignedInfoTypeImpl target;

    public SignedInfoReferenceAccessor(SignedInfoTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int i = (Integer) index;
        switch (op) {
            case 0: return (target.getReferenceArray(i));
            default: return (target.insertNewReference(i));
        }
    }
}
