/*
 * Inflates a layout holding a header, a BaseEpoxyRecyclerView and a SwipeRefreshLayout, and wraps
 * them in one binding. inflate looks the three views up in order, and when one is missing it
 * throws with that view's resource name. The header is bound on its own through
 * ConstraintTextSwitchBinding.bind before the list and refresh views are looked up. getRoot
 * returns the ConstraintLayout root.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.R;

public final class ConstraintSwipeRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * This is the nested binding for the included header, built from the switch_view child rather
     * than from the root.
     */
    public final ConstraintTextSwitchBinding headerBinding;
    public final BaseEpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ConstraintSwipeRecyclerBinding(ConstraintLayout root, ConstraintTextSwitchBinding headerBinding, BaseEpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static ConstraintSwipeRecyclerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.constraint_swipe_recycler, (ViewGroup) null, false);
        // Holds the id being checked. It stays switch_view unless that view is found, so a missing
        // header is reported under its own id.
        int i = R.id.switch_view;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.switch_view);
        if (findChildViewById != null) {
            // bind runs before the recycler and refresh lookups, so anything it throws comes ahead
            // of their checks.
            ConstraintTextSwitchBinding bind = ConstraintTextSwitchBinding.bind(findChildViewById);
            BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_0359);
            if (baseEpoxyRecyclerView != null) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout_035a);
                if (swipeRefreshLayout != null) {
                    return new ConstraintSwipeRecyclerBinding((ConstraintLayout) view, bind, baseEpoxyRecyclerView, swipeRefreshLayout);
                }
                i = R.id.refresh_layout_035a;
            } else {
                i = R.id.recycler_view_0359;
            }
        }
        // i names the view that failed. For example, if the recycler is found but the refresh
        // layout is not, i is refresh_layout_035a.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
