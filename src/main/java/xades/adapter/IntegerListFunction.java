/*
 * Lets a generic Function read or insert entries of an IntegerListTypeImpl by Integer index; the
 * selector stored at construction picks the call.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.IntegerListTypeImpl;

/** Adapter per i metodi indicizzati di IntegerListTypeImpl.
    Codici selettori:
    0 xgetIntArray
    1 insertNewInt
    altri getIntArray
*/
public final class IntegerListFunction implements Function {
    public final int                        selector;
    public final IntegerListTypeImpl target;

    public IntegerListFunction(final IntegerListTypeImpl target,
                               final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object idx) {
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException.
        final int i = ((Integer) idx).intValue();
        switch(selector) {
            case 0:
                return target.xgetIntArray(i);
            case 1:
                return target.insertNewInt(i);
            // Selector 2 and every unlisted value, negatives included, use the plain getter for
            // the entry at i.
            default:
                return target.getIntArray(i);
        }
    }
}
