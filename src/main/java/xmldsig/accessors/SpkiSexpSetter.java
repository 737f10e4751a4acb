/*
 * Writes SPKISexp entries of an SPKIDataTypeImpl as a BiConsumer of (Integer index, value). Op 0
 * sets an XmlBase64Binary through xset, op 1 replaces the entry at the index with a byte[], and
 * any other op inserts a byte[] at that index; a value of the wrong type for the op fails the
 * cast.
 */
package xmldsig.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlBase64Binary;

import org.w3.x2000.x09.xmldsig.impl.SPKIDataTypeImpl;

public final class SpkiSexpSetter implements BiConsumer {

    public final int op;
    public final SPKIDataTypeImpl target;

    public SpkiSexpSetter(SPKIDataTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int i = (Integer) index;
        switch (op) {
            case 0: {
                XmlBase64Binary a = (XmlBase64Binary) value;
                target.xsetSPKISexpArray(i, a);
            } break;
            case 1: {
                byte[] a = (byte[]) value;
                target.setSPKISexpArray(i, a);
            } break;
            default: {
                byte[] a = (byte[]) value;
                target.insertSPKISexp(i, a);
            } break;
        }
    }
}
