package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.widget.NestedSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout root holding an included image-switch layout, an included header, a
 * NestedSwipeRefreshLayout and a BaseEpoxyRecyclerView.
 */
public final class FrameSwipeRecyclerBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintImageSwitchBinding contentBinding;
    public final ConstraintTextSwitchBinding headerBinding;
    public final NestedSwipeRefreshLayout swipeRefresh;
    public final BaseEpoxyRecyclerView recyclerView;

    public FrameSwipeRecyclerBinding(FrameLayout root, ConstraintImageSwitchBinding contentBinding, ConstraintTextSwitchBinding headerBinding, NestedSwipeRefreshLayout swipeRefresh, BaseEpoxyRecyclerView recyclerView) {
        this.root = root;
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates without a parent, then requires every child; the first missing one aborts with a
     * NullPointerException naming its resource.
     */
    public static FrameSwipeRecyclerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131493000, (ViewGroup) null, false);
        // i tracks the id being looked up, so the failure message names the view that was absent.
        int i = 2131296878;
        View findViewById = ViewBindings.findChildViewById(view, 2131296878);
        if (findViewById != null) {
            // Missing children of the included layout are reported against that layout
            int childId = 2131296776;
            if (((ImageView) ViewBindings.findChildViewById(findViewById, 2131296776)) != null) {
                childId = 2131297428;
                if (((TextView) ViewBindings.findChildViewById(findViewById, 2131297428)) != null) {
                    // The ImageView and TextView above are checked for presence only; neither is
                    // stored in this binding.
                    ConstraintImageSwitchBinding constraintImageSwitchBinding = new ConstraintImageSwitchBinding((ConstraintLayout) findViewById, 1);
                    i = 2131296895;
                    View findChildViewById = ViewBindings.findChildViewById(view, 2131296895);
                    if (findChildViewById != null) {
                        ConstraintTextSwitchBinding bind = ConstraintTextSwitchBinding.bind(findChildViewById);
                        i = 2131297114;
                        NestedSwipeRefreshLayout nestedSwipeRefreshLayout = (NestedSwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131297114);
                        if (nestedSwipeRefreshLayout != null) {
                            i = 2131297154;
                            BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, 2131297154);
                            if (baseEpoxyRecyclerView != null) {
                                return new FrameSwipeRecyclerBinding((FrameLayout) view, constraintImageSwitchBinding, bind, nestedSwipeRefreshLayout, baseEpoxyRecyclerView);
                            }
                        }
                    }
                    // Reached when a lookup after the included layout fails; i then holds that
                    // lookup's id.
                    String resourceName = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            String resourceName = findViewById.getResources().getResourceName(childId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when the included layout itself is missing; i still holds its id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
