/*
 * Reads or creates XPath entries of a TransformTypeImpl as a Function of a boxed Integer index: op
 * 0 returns the plain value, op 1 the XML-typed view from xget, and any other op inserts a new
 * XPath at the index.
 */
package xmldsig.accessors;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class TransformXPathAccessor implements Function {

    public final int op;
    public final TransformTypeImpl target;

    public TransformXPathAccessor(TransformTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int i = (Integer) index;
        switch (op) {
            case 0: return (target.getXPathArray(i));
            case 1: return (target.xgetXPathArray(i));
            default: return (target.insertNewXPath(i));
        }
    }
}
