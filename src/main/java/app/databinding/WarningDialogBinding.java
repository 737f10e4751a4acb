/*
 * Unlike the bindings above, this one builds itself: inflate loads the layout, bind finds the six
 * child views by id, and the constructor stores them with the root. Calls run inflate, then bind,
 * then the constructor, and bind can also be used alone on a view that is already inflated. If any
 * child is missing, bind throws instead of returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding of the account warning dialog (app.ui.dialog.WarningDialog): title, subtitle, the detail text (home), the masked user id (tap to copy), a close and a confirm button.
 */
public final class WarningDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final TextView confirmButton;
    public final TextView home;
    public final TextView subtitle;
    public final TextView title;
    public final TextView userIdText;

    public WarningDialogBinding(ConstraintLayout root, ImageView closeButton, TextView confirmButton, TextView home, TextView subtitle, TextView title, TextView userIdText) {
        this.root = root;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.home = home;
        this.subtitle = subtitle;
        this.title = title;
        this.userIdText = userIdText;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static WarningDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so a parent only supplies layout parameters; when
     * attachToParent is true the view is added afterwards with addView, which needs a non-null
     * parent.
     */
    public static WarningDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.warning_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Each required child is looked up in turn; the first missing one is named in the exception. */
    public static WarningDialogBinding bind(View rootView) {
        // id records the lookup in progress, so after a break it names the view that was not
        // found; for example, if closeButton is found but confirmButton is missing, id still holds
        // R.id.confirmButton and the message names that resource.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.home;
            TextView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.userIdText;
            TextView userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed; the cast throws ClassCastException unless
            // rootView is a ConstraintLayout.
            return new WarningDialogBinding((ConstraintLayout) rootView, closeButton, confirmButton, home, subtitle, title, userIdText);
        }
        // Turns the numeric id into its resource name so the error names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers get the layout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
