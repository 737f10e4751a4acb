/*
 * Reports the size of one X509DataTypeImpl child list as a Supplier, boxing the int count: ops 0
 * to 3 count IssuerSerial, SubjectName, SKI and Certificate entries, and any other op counts CRL
 * entries.
 */
package xmldsig.accessors;

import java.util.function.Supplier;

import org.w3.x2000.x09.xmldsig.impl.X509DataTypeImpl;

public final class X509DataSizer implements Supplier {

    public final int op;
    public final X509DataTypeImpl target;

    public X509DataSizer(X509DataTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (op) {
            case 0:  return (target.sizeOfX509IssuerSerialArray());
            case 1:  return (target.sizeOfX509SubjectNameArray());
            case 2:  return (target.sizeOfX509SKIArray());
            case 3:  return (target.sizeOfX509CertificateArray());
            default: return (target.sizeOfX509CRLArray());
        }
    }
}
