/*
 * Replaces the entry at an Integer index in one certificate list of a CertificateValuesTypeImpl:
 * selector 0 uses the other-certificate list, and any other selector uses the encapsulated X509
 * list.
 */
package xades.adapter;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertificateValuesSetter implements BiConsumer {
    public final int                      selector;
    public final CertificateValuesTypeImpl target;

    public CertificateValuesSetter(final CertificateValuesTypeImpl target,
                                   final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object ipos, Object value) {
        final int i = ((Integer) ipos).intValue();
        // Each branch casts the value to that list's element type, so an EncapsulatedPKIDataType
        // passed with selector 0 throws ClassCastException before anything is set.
        switch(selector) {
            case 0:
                target.setOtherCertificateArray(i, (AnyType)value);
                break;
            default:
                target.setEncapsulatedX509CertificateArray(i, (EncapsulatedPKIDataType)value);
                break;
        }
    }
}
