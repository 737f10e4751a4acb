/*
 * Inflates the member_title_bar layout and binds its single back button. MemberBinding.bind calls
 * bind on the included title bar view, and inflate calls the same bind for standalone use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding of the member page's title bar (shown while offline): a back button.
 */
public final class MemberTitleBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;

    public MemberTitleBarBinding(ConstraintLayout root, ImageView ivBack) {
        this.root = root;
        this.ivBack = ivBack;
    }

    public static MemberTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true with a null parent, the call throws. Inflating unattached and then
     * adding the view keeps the returned view the layout root, which bind expects.
     */
    public static MemberTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.member_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Each required child is looked up in turn; the first missing one is named in the exception. */
    public static MemberTitleBarBinding bind(View rootView) {
        int id;
        missingId: {
            // iv_back is the only required child. If it is absent, the break below leads to the
            // exception, and when called from MemberBinding that exception reports iv_back.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MemberTitleBarBinding((ConstraintLayout) rootView, ivBack);
        }
        // This line is reached only through the break, so id is R.id.iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
