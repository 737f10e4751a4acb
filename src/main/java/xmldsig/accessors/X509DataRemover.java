/*
 * Adapts X509DataTypeImpl removal calls to a Consumer of a boxed Integer index: ops 0 to 3 remove
 * an IssuerSerial, SubjectName, SKI or Certificate entry, and any other op removes a CRL entry.
 */
package xmldsig.accessors;

import java.util.function.Consumer;

import org.w3.x2000.x09.xmldsig.impl.X509DataTypeImpl;

public final class X509DataRemover implements Consumer {

    public final int op;
    public final X509DataTypeImpl target;

    public X509DataRemover(X509DataTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int i = (Integer) o;
        switch (op) {
            case 0:  target.removeX509IssuerSerial(i); break;
            case 1:  target.removeX509SubjectName(i); break;
            case 2:  target.removeX509SKI(i); break;
            case 3:  target.removeX509Certificate(i); break;
            default: target.removeX509CRL(i); break;
        }
    }
}
