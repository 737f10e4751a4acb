/*
 * Maps an Integer index to reading or inserting an encapsulated OCSP value on an
 * OCSPValuesTypeImpl; selector 0 reads, and any other selector inserts.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;

public final class OcspValuesFunction implements Function {
    public final int                        selector;
    public final OCSPValuesTypeImpl target;

    public OcspValuesFunction(final OCSPValuesTypeImpl target,
                              final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException.
        final int i = ((Integer) obj).intValue();
        switch(selector) {
            case 0:
                return target.getEncapsulatedOCSPValueArray(i);
            default:
                return target.insertNewEncapsulatedOCSPValue(i);
        }
    }
}
