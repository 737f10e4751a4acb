/*
 * Wraps an X509DataTypeImpl and an op code as a Function of a boxed Integer index, giving one
 * indexed call over the IssuerSerial, SubjectName, SKI, Certificate and CRL lists. Ops 0 to 12
 * pick among get, xget and insertNew forms, so the same list appears under several ops; any other
 * op reads a CRL entry through getX509CRLArray.
 */
package xmldsig.accessors;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.X509DataTypeImpl;

public final class X509DataAccessor implements Function {

    public final int op;
    public final X509DataTypeImpl target;

    public X509DataAccessor(X509DataTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int i = (Integer) index;
        switch (op) {
            case 0: return (target.xgetX509CertificateArray(i));
            case 1: return (target.getX509IssuerSerialArray(i));
            case 2: return (target.insertNewX509IssuerSerial(i));
            case 3: return (target.getX509SubjectNameArray(i));
            case 4: return (target.getX509SKIArray(i));
            case 5: return (target.insertNewX509Certificate(i));
            case 6: return (target.xgetX509SubjectNameArray(i));
            case 7: return (target.insertNewX509SubjectName(i));
            case 8: return (target.getX509CertificateArray(i));
            case 9: return (target.xgetX509CRLArray(i));
            case 10: return (target.insertNewX509CRL(i));
            case 11: return (target.xgetX509SKIArray(i));
            case 12: return (target.insertNewX509SKI(i));
            default: return (target.getX509CRLArray(i));
        }
    }
}
