/*
 * Turns indexed Object access on a SignatureTypeImpl into a Function of a boxed Integer: op 0
 * fetches the Object at the index, and every other op inserts a new Object there and returns it.
 */
package xmldsig.accessors;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;

public final class SignatureObjectAccessor implements Function {

    public final int op;
    public final SignatureTypeImpl target;

    public SignatureObjectAccessor(SignatureTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int i = (Integer) index;
        switch (op) {
            case 0: return (target.getObjectArray(i));
            default: return (target.insertNewObject(i));
        }
    }
}
