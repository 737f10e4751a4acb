/*
 * Adapts KeyInfoTypeImpl removal calls to a Consumer of a boxed Integer index, with op choosing
 * which repeated child list loses the element at that index. Ops 0 to 5 are listed; any other
 * value removes a KeyName.
 */
package xmldsig.accessors;

import java.util.function.Consumer;

import org.w3.x2000.x09.xmldsig.impl.KeyInfoTypeImpl;

public final class KeyInfoArrayRemover implements Consumer {

    public final int op;
    public final KeyInfoTypeImpl target;

    public KeyInfoArrayRemover(KeyInfoTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        int i = (Integer) o;
        switch (op) {
            case 0:  target.removeSPKIData(i); break;
            case 1:  target.removeKeyValue(i); break;
            case 2:  target.removePGPData(i); break;
            case 3:  target.removeMgmtData(i); break;
            case 4:  target.removeRetrievalMethod(i); break;
            case 5:  target.removeX509Data(i); break;
            default: target.removeKeyName(i); break;
        }
    }
}
