/*
 * Turns an Integer index into one indexed read or insert on a CertificateValuesTypeImpl, so that a
 * generic Function can work on its two certificate lists; the selector fixed at construction
 * decides which call apply makes.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

/** Adapter per i metodi indicizzati di CertificateValuesTypeImpl.
    Codici selettori:
    0 getOtherCertificateArray
    1 insertNewOtherCertificate
    2 getEncapsulatedX509CertificateArray
    altri insertNewEncapsulatedX509Certificate
*/
public final class CertificateValuesFunction implements Function {
    public final int                      selector;
    public final CertificateValuesTypeImpl target;

    public CertificateValuesFunction(final CertificateValuesTypeImpl target,
                                     final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an Integer; another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        final int i = ((Integer) obj).intValue();
        switch(selector) {
            case 0:
                return target.getOtherCertificateArray(i);
            case 1:
                return target.insertNewOtherCertificate(i);
            case 2:
                return target.getEncapsulatedX509CertificateArray(i);
            // Any selector except 0, 1 or 2, negatives included, ends here; for example, selector
            // 9 inserts a new encapsulated certificate at i.
            default:
                return target.insertNewEncapsulatedX509Certificate(i);
        }
    }
}
