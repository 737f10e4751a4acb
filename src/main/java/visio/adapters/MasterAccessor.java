/*
 * Gives indexed read and insert access to both masters and master shortcuts in a masters element
 * through one Function, with op choosing the list and the action.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Function;

public final class MasterAccessor implements Function {
    public final int op;
    public final MastersTypeImpl masters;

    public MasterAccessor(MastersTypeImpl masters, int op) {
        this.op = op;
        this.masters = masters;
    }

    @Override
    public final Object apply(Object i) {
        // 0 reads and 1 inserts masters; 2 reads and any other value inserts shortcuts.
        switch (op) {
            case 0:
                return masters.getMasterArray((int)i);
            case 1:
                return masters.insertNewMaster((int)i);
            case 2:
                return masters.getMasterShortcutArray((int)i);
            default:
                return masters.insertNewMasterShortcut((int)i);
        }
    }
}
