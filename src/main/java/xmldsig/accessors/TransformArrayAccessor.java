/*
 * Exposes a TransformsTypeImpl's Transform list as a Function of a boxed Integer index: op 0 reads
 * the Transform at that index, and any other op inserts a new one there and returns it.
 */
package xmldsig.accessors;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.TransformsTypeImpl;

public final class TransformArrayAccessor implements Function {

    public final int op;
    public final TransformsTypeImpl target;

    public TransformArrayAccessor(TransformsTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int i = (Integer) index;
        switch (op) {
            case 0: return (target.getTransformArray(i));
            default: return (target.insertNewTransform(i));
        }
    }
}
