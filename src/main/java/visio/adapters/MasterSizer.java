/*
 * Returns, boxed as Integer, how many masters (op 0) or master shortcuts (any other op) a masters
 * element holds, in the form of a Supplier that takes no arguments.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Supplier;

public final class MasterSizer implements Supplier {
    public final int op;
    public final MastersTypeImpl masters;

    public MasterSizer(MastersTypeImpl masters, int op) {
        this.op = op;
        this.masters = masters;
    }

    @Override
    public final Object get() {
        switch (op) {
            case 0:
                return masters.sizeOfMasterArray();
            default:
                return masters.sizeOfMasterShortcutArray();
        }
    }
}
