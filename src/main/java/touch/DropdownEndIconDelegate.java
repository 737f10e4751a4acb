/*
 * Subclass of i_2 that adds nothing and only passes the EndCompoundLayout to its constructor.
 */
package touch;

import com.google.android.material.textfield.EndCompoundLayout;

public final class DropdownEndIconDelegate extends com.google.android.material.textfield.i_2 {
    public DropdownEndIconDelegate(EndCompoundLayout endCompoundLayout) {
        super(endCompoundLayout);
    }
}
