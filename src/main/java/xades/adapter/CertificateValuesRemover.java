/*
 * Removes the entry at an Integer index from one of the two certificate lists of a
 * CertificateValuesTypeImpl, choosing the list by the selector given to the constructor.
 */
package xades.adapter;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertificateValuesRemover implements Consumer {
    public final int                      selector;
    public final CertificateValuesTypeImpl target;

    public CertificateValuesRemover(final CertificateValuesTypeImpl target,
                                    final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        final int i = ((Integer) obj).intValue();
        switch(selector) {
            case 0:
                target.removeOtherCertificate(i);
                break;
            // Every selector except 0 removes from the encapsulated X509 list.
            default:
                target.removeEncapsulatedX509Certificate(i);
                break;
        }
    }
}
