/*
 * Writes X509 child entries of an X509DataTypeImpl as a BiConsumer of (Integer index, value), with
 * op choosing both the list and the call. Set and xset ops replace the entry at the index, while
 * ops 3, 5, 8 and the default insert at it instead. Values are cast to the op's type:
 * X509IssuerSerialType for op 0, String for ops 2 and 3, XmlString for op 6, XmlBase64Binary for
 * ops 1, 9 and 10, and byte[] for the rest.
 */
package xmldsig.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlString;

import org.w3.x2000.x09.xmldsig.X509IssuerSerialType;
import org.w3.x2000.x09.xmldsig.impl.X509DataTypeImpl;

public final class X509DataSetter implements BiConsumer {

    public final int op;
    public final X509DataTypeImpl target;

    public X509DataSetter(X509DataTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        // A null index fails on unboxing and a non-Integer one fails the cast, before any op runs.
        int i = (Integer) index;
        switch (op) {
            case 0: {
                X509IssuerSerialType a = (X509IssuerSerialType) value;
                target.setX509IssuerSerialArray(i, a);
            } break;
            case 1: {
                XmlBase64Binary a = (XmlBase64Binary) value;
                target.xsetX509CertificateArray(i, a);
            } break;
            case 2: {
                String a = (String) value;
                target.setX509SubjectNameArray(i, a);
            } break;
            case 3: {
                String a = (String) value;
                target.insertX509SubjectName(i, a);
            } break;
            case 4: {
                byte[] a = (byte[]) value;
                target.setX509SKIArray(i, a);
            } break;
            case 5: {
                byte[] a = (byte[]) value;
                target.insertX509SKI(i, a);
            } break;
            case 6: {
                XmlString a = (XmlString) value;
                target.xsetX509SubjectNameArray(i, a);
            } break;
            case 7: {
                byte[] a = (byte[]) value;
                target.setX509CertificateArray(i, a);
            } break;
            case 8: {
                byte[] a = (byte[]) value;
                target.insertX509Certificate(i, a);
            } break;
            case 9: {
                XmlBase64Binary a = (XmlBase64Binary) value;
                target.xsetX509CRLArray(i, a);
            } break;
            case 10: {
                XmlBase64Binary a = (XmlBase64Binary) value;
                target.xsetX509SKIArray(i, a);
            } break;
            case 11: {
                byte[] a = (byte[]) value;
                target.setX509CRLArray(i, a);
            } break;
            // Every op above 11 or below 0 lands here and inserts a CRL entry.
            default: {
                byte[] a = (byte[]) value;
                target.insertX509CRL(i, a);
            } break;
        }
    }
}
