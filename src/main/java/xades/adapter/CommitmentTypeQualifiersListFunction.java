/*
 * Adapts the indexed read and insert of commitment type qualifiers on a
 * CommitmentTypeQualifiersListTypeImpl to a single-argument Function, with the operation fixed by
 * the selector given at construction.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;

/** Adapter per i metodi indicizzati di CommitmentTypeQualifiersListTypeImpl.
    Codici selettori:
    0 getCommitmentTypeQualifierArray
    altri insertNewCommitmentTypeQualifier
*/
public final class CommitmentTypeQualifiersListFunction implements Function {
    public final int                             selector;
    public final CommitmentTypeQualifiersListTypeImpl target;

    public CommitmentTypeQualifiersListFunction(final CommitmentTypeQualifiersListTypeImpl target,
                                                final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an Integer; other types throw ClassCastException, and null throws
        // NullPointerException.
        final int i = ((Integer) obj).intValue();
        switch(selector) {
            case 0:
                return target.getCommitmentTypeQualifierArray(i);
            // Selector 1, -1 or any value except 0 takes this insert branch.
            default:
                return target.insertNewCommitmentTypeQualifier(i);
        }
    }
}
