/*
 * Reports the size of one certificate list of a CertificateValuesTypeImpl as a boxed Integer:
 * selector 0 gives the other-certificate list, and any other value gives the encapsulated X509
 * list.
 */
package xades.adapter;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertificateValuesSizer implements Supplier {
    public final int                      selector;
    public final CertificateValuesTypeImpl target;

    public CertificateValuesSizer(final CertificateValuesTypeImpl target,
                                  final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The size is asked of target on every call and is never cached.
        switch(selector) {
            case 0:
                return target.sizeOfOtherCertificateArray();
            default:
                return target.sizeOfEncapsulatedX509CertificateArray();
        }
    }
}
