/*
 * Holds a LinearLayout root and one EditText child, both set in the constructor; getRoot returns
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearEditTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText editText;

    public LinearEditTextBinding(LinearLayout root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
