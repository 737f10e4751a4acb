/*
 * Removes the master or master shortcut at an index from a masters element, as a Consumer of the
 * index.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Consumer;

public final class MasterRemover implements Consumer {
    public final int op;
    public final MastersTypeImpl masters;

    public MasterRemover(MastersTypeImpl masters, int op) {
        this.op = op;
        this.masters = masters;
    }

    @Override
    public final void accept(Object i) {
        // Unlike in MasterAccessor, 0 means masters and every other op means shortcuts, so op 1
        // here removes a shortcut.
        switch (op) {
            case 0:
                masters.removeMaster((Integer) i);
                break;
            default:
                masters.removeMasterShortcut((Integer) i);
                break;
        }
    }
}
