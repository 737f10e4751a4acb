/*
 * Exposes a SignaturePropertiesTypeImpl's SignatureProperty list as a Function of a boxed Integer
 * index: op 0 reads the entry at that index, and any other op inserts a new SignatureProperty
 * there and returns it.
 */
package xmldsig.accessors;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SignaturePropertiesTypeImpl;

public final class SignaturePropertyAccessor implements Function {

    public final int op;
    public final SignaturePropertiesTypeImpl target;

    public SignaturePropertyAccessor(SignaturePropertiesTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int i = (Integer) index;
        switch (op) {
            case 0: return (target.getSignaturePropertyArray(i));
            default: return (target.insertNewSignatureProperty(i));
        }
    }
}
