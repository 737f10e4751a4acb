/*
 * Inflates the app_points_progress layout and binds its three text views. inflate loads the layout
 * and can attach it to a parent. bind then finds each child by id and either builds the binding or
 * throws an exception that names the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding of the share-points header (layout app_points_progress): three numbers, views, registrations and rewards.
 */
public final class ItemProgress3Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView extra;
    public final TextView label;
    public final TextView input;

    public ItemProgress3Binding(ConstraintLayout root, TextView extra, TextView label, TextView input) {
        this.root = root;
        this.extra = extra;
        this.label = label;
        this.input = input;
    }

    public static ItemProgress3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because it is dereferenced to add the
     * view.
     */
    public static ItemProgress3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. Inflating with attach set to true would return
        // the parent instead of the new view, and bind needs the layout's own root.
        View view = inflater.inflate(R.layout.app_points_progress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Each required child is looked up in turn; the first missing one is named in the exception. */
    public static ItemProgress3Binding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the child that was
        // missing.
        int id;
        // Each break leaves this labelled block early. Code after the block runs only when a
        // lookup has failed, because the success path returns from inside the block.
        missingId: {
            id = R.id.extra;
            TextView extra = ViewBindings.findChildViewById(rootView, id);
            if (extra == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.input;
            TextView input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ItemProgress3Binding((ConstraintLayout) rootView, extra, label, input);
        }
        // getResourceName gives the full resource name, such as package:id/label, so the message
        // states which view is missing rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
