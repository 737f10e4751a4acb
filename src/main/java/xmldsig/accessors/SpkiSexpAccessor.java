/*
 * Gives indexed SPKISexp access on an SPKIDataTypeImpl as a Function of a boxed Integer: op 0
 * returns the XML-typed view through xget, op 1 inserts a new entry at the index, and any other op
 * returns the plain value.
 */
package xmldsig.accessors;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.SPKIDataTypeImpl;

public final class SpkiSexpAccessor implements Function {

    public final int op;
    public final SPKIDataTypeImpl target;

    public SpkiSexpAccessor(SPKIDataTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        int i = (Integer) index;
        switch (op) {
            case 0: return (target.xgetSPKISexpArray(i));
            case 1: return (target.insertNewSPKISexp(i));
            default: return (target.getSPKISexpArray(i));
        }
    }
}
