/*
 * Maps an Integer index to reading or inserting an OCSP reference on an OCSPRefsTypeImpl; selector
 * 0 reads, and any other selector inserts.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;

public final class OcspRefsFunction implements Function {
    public final int                        selector;
    public final OCSPRefsTypeImpl target;

    public OcspRefsFunction(final OCSPRefsTypeImpl target,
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
                return target.getOCSPRefArray(i);
            default:
                return target.insertNewOCSPRef(i);
        }
    }
}
