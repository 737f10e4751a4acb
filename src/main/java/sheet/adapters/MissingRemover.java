/*
 * Removes one element by position from either the x or the tpls list of a CTMissingImpl, with the
 * list chosen by the constructor's mode.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMissingImpl;

public final class MissingRemover implements Consumer {
    public final int mode;
    public final CTMissingImpl target;
    public MissingRemover(CTMissingImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final void accept(Object index) {
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Mode 0 targets x; any other value targets tpls.
            case 0:
                this.target.removeX(ndx);
                // Without this break, removing from x would be followed by a tpls removal at the
                // same position.
                break;
            default:
                this.target.removeTpls(ndx);
        }
    }

}
