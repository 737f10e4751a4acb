/*
 * Maps an Integer index to reading or inserting an entry of an OtherCertStatusRefsTypeImpl;
 * selector 0 reads, and any other selector, such as 1 or -1, inserts.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.OtherCertStatusRefsTypeImpl;

public final class OtherCertStatusRefsFunction implements Function {
    public final int                        selector;
    public final OtherCertStatusRefsTypeImpl target;

    public OtherCertStatusRefsFunction(final OtherCertStatusRefsTypeImpl target,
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
                return target.getOtherRefArray(i);
            default:
                return target.insertNewOtherRef(i);
        }
    }
}
