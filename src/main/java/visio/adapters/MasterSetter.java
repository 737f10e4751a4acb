/*
 * Replaces the master or master shortcut at an index, taking index and new element as a
 * BiConsumer; op 0 targets masters and any other value targets shortcuts, matching MasterRemover
 * and MasterSizer.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.MasterShortcutType;
import com.microsoft.schemas.office.visio.x2012.main.MasterType;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.BiConsumer;

public final class MasterSetter implements BiConsumer {
    public final int op;
    public final MastersTypeImpl masters;

    public MasterSetter(MastersTypeImpl masters, int op) {
        this.op = op;
        this.masters = masters;
    }

    @Override
    public final void accept(Object i, Object x) {
        // The value is cast to MasterType or MasterShortcutType before the call, so a mismatched
        // op and value fail with ClassCastException.
        switch (op) {
            case 0:
                masters.setMasterArray((Integer) i, (MasterType) x);
                break;
            default:
                masters.setMasterShortcutArray((Integer) i, (MasterShortcutType) x);
                break;
        }
    }
}
