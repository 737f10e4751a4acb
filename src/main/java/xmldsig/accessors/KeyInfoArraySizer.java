/*
 * Wraps a KeyInfoTypeImpl so the count of one repeated child list can be read as a Supplier, with
 * op choosing the list; the int count comes back boxed as an Integer. Ops 0 to 5 are listed and
 * every other op counts KeyName entries.
 */
package xmldsig.accessors;

import java.util.function.Supplier;

import org.w3.x2000.x09.xmldsig.impl.KeyInfoTypeImpl;

public final class KeyInfoArraySizer implements Supplier {

    public final int op;
    public final KeyInfoTypeImpl target;

    public KeyInfoArraySizer(KeyInfoTypeImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (op) {
            case 0:  return (target.sizeOfSPKIDataArray());
            case 1:  return (target.sizeOfKeyValueArray());
            case 2:  return (target.sizeOfPGPDataArray());
            case 3:  return (target.sizeOfMgmtDataArray());
            case 4:  return (target.sizeOfX509DataArray());
            case 5:  return (target.sizeOfRetrievalMethodArray());
            default: return (target.sizeOfKeyNameArray());
        }
    }
}
