/*
 * Keeps a LinearLayout root with two TextViews, first and second, in the order passed. getRoot
 * returns the root, and each text has its own field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextPairBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView firstText;
    public final TextView secondText;

    public LinearTextPairBinding(LinearLayout root, TextView firstText, TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
