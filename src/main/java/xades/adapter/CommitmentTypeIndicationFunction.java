/*
 * Lets a generic Function reach the indexed object-reference accessors of a
 * CommitmentTypeIndicationTypeImpl, with the call fixed once by the selector passed to the
 * constructor.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;

/** Adapter per i metodi indicizzati di CommitmentTypeIndicationTypeImpl.
    Codici selettori:
    0 xgetObjectReferenceArray
    1 insertNewObjectReference
    altri getObjectReferenceArray
*/
public final class CommitmentTypeIndicationFunction implements Function {
    public final int                        selector;
    public final CommitmentTypeIndicationTypeImpl target;

    public CommitmentTypeIndicationFunction(final CommitmentTypeIndicationTypeImpl target,
                                            final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // The index arrives boxed, so a wrong type or null fails here before any call reaches
        // target.
        final int i = ((Integer) obj).intValue();
        switch(selector) {
            case 0:
                return target.xgetObjectReferenceArray(i);
            case 1:
                return target.insertNewObjectReference(i);
            // The plain getter is the fallback, so selector 2 or any unlisted value, negatives
            // included, reads the reference at i.
            default:
                return target.getObjectReferenceArray(i);
        }
    }
}
