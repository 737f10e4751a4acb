/*
 * Inflates the member_web_fragment layout and binds it: a frame container, a status-bar
 * Placeholder, an inner ConstraintLayout, a tip view and a nested title-bar binding. inflate
 * always goes through bind, which looks up the children in a fixed order. bind hands the title-bar
 * view to MemberTitleBarBinding.bind, so a missing child at either level throws a
 * NullPointerException naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.CommonTipView;

/**
 * View binding of the member web page (app.dialog2.MemberWebFragment): the web container, a status-bar placeholder, the blank area around the page (rootLayout, tap to close), the benefit tip bar and the offline title bar.
 */
public final class MemberBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final Placeholder placeholder;
    public final ConstraintLayout rootLayout;
    public final CommonTipView tipView;
    /**
     * This is a full binding rather than a single view, so the title bar's own children are
     * reached as titleBar.ivBack and similar.
     */
    public final MemberTitleBarBinding titleBar;

    public MemberBinding(ConstraintLayout root, FrameLayout container, Placeholder placeholder, ConstraintLayout rootLayout, CommonTipView tipView, MemberTitleBarBinding titleBar) {
        this.root = root;
        this.container = container;
        this.placeholder = placeholder;
        this.rootLayout = rootLayout;
        this.tipView = tipView;
        this.titleBar = titleBar;
    }

    public static MemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null. The view is added by hand after an
     * unattached inflate, so that bind receives the layout root and not the parent.
     */
    public static MemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.member_web_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Each required child is looked up in turn; the first missing one is named in the exception. */
    public static MemberBinding bind(View rootView) {
        int id;
        // Lookups run in this order: container, placeholder, lay_root, tipView, title_bar. The
        // first one that returns null breaks out with id still set to it, and the later ones are
        // not attempted.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.placeholder;
            Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            // The id resource is lay_root while the field is rootLayout; the lookup goes by id, so
            // renaming the field does not affect it.
            id = R.id.lay_root;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.tipView;
            CommonTipView tipView = ViewBindings.findChildViewById(rootView, id);
            if (tipView == null) {
                break missingId;
            }
            id = R.id.title_bar;
            // This is found as a plain View because its own binding does the typed lookup next.
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // This throws its own exception if iv_back is missing inside the title bar, and that
            // message names iv_back, not title_bar.
            MemberTitleBarBinding titleBar = MemberTitleBarBinding.bind(titleBarView);
            // The cast requires member_web_fragment's root to be a ConstraintLayout; any other
            // root type throws ClassCastException.
            return new MemberBinding((ConstraintLayout) rootView, container, placeholder, rootLayout, tipView, titleBar);
        }
        // This line runs only after a break. id is the missing child's id, and getResourceName
        // turns it into a readable name such as package:id/tipView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
