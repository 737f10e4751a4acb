/*
 * Writes XPath entries of a TransformTypeImpl as a BiConsumer of (Integer index, value). Op 0
 * replaces the String at the index, op 1 inserts a String there, and any other op sets an
 * XmlString through xset; the value must match the op's type or the cast fails.
 */
package xmldsig.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;

import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class TransformXPathSetter implements BiConsumer {

    public final int op;
    public final TransformTypeImpl target;

    public TransformXPathSetter(TransformTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value) {
        int i = (Integer) index;
        switch (op) {
            case 0: {
                String a = (String) value;
                target.setXPathArray(i, a);
            } break;
            case 1: {
                String a = (String) value;
                target.insertXPath(i, a);
            } break;
            default: {
                XmlString a = (XmlString) value;
                target.xsetXPathArray(i, a);
            } break;
        }
    }
}
