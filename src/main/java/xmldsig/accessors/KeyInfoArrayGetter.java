/*
 * Wraps one KeyInfoTypeImpl and an op code so that a single indexed XMLBeans call can be passed
 * around as a Function of a boxed Integer index. Ops 0 to 14 pick a get, xget or insertNew call
 * over KeyInfo's repeated children; any other op, negative included, falls through to
 * insertNewKeyName.
 */
package xmldsig.accessors;

import java.util.function.Function;

import org.w3.x2000.x09.xmldsig.impl.KeyInfoTypeImpl;

public final class KeyInfoArrayGetter implements Function {

    public final int op;
    public final KeyInfoTypeImpl target;

    public KeyInfoArrayGetter(KeyInfoTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        // The argument must be a non-null Integer: null fails on unboxing and any other type fails
        // the cast.
        int i = (Integer) index;
        switch (op) {
            case 0: return (target.getRetrievalMethodArray(i));
            case 1: return (target.getSPKIDataArray(i));
            case 2: return (target.insertNewSPKIData(i));
            case 3: return (target.getKeyValueArray(i));
            case 4: return (target.insertNewKeyValue(i));
            case 5: return (target.getPGPDataArray(i));
            case 6: return (target.insertNewPGPData(i));
            case 7: return (target.getMgmtDataArray(i));
            case 8: return (target.insertNewRetrievalMethod(i));
            case 9: return (target.xgetMgmtDataArray(i));
            case 10: return (target.insertNewMgmtData(i));
            case 11: return (target.getKeyNameArray(i));
            case 12: return (target.getX509DataArray(i));
            case 13: return (target.insertNewX509Data(i));
            case 14: return (target.xgetKeyNameArray(i));
            default: return (target.insertNewKeyName(i));
        }
    }
}
