package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with an included header, a BaseEpoxyRecyclerView and a plain
 * SwipeRefreshLayout.
 */
public final class ConstraintSwipeRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintTextSwitchBinding headerBinding;
    public final BaseEpoxyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ConstraintSwipeRecyclerBinding(ConstraintLayout root, ConstraintTextSwitchBinding headerBinding, BaseEpoxyRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Inflates with no parent; each required child is checked in turn, and the first missing one
     * throws a NullPointerException with its resource name.
     */
    public static ConstraintSwipeRecyclerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131493005, (ViewGroup) null, false);
        int i = 2131296895;
        View findChildViewById = ViewBindings.findChildViewById(view, 2131296895);
        if (findChildViewById != null) {
            ConstraintTextSwitchBinding bind = ConstraintTextSwitchBinding.bind(findChildViewById);
            // i changes only on failure, so each failing branch must set it before the throw
            // below.
            BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, 2131297113);
            if (baseEpoxyRecyclerView != null) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131297114);
                if (swipeRefreshLayout != null) {
                    return new ConstraintSwipeRecyclerBinding((ConstraintLayout) view, bind, baseEpoxyRecyclerView, swipeRefreshLayout);
                }
                i = 2131297114;
            } else {
                i = 2131297113;
            }
        }
        // Also reached when the header is missing, with i still at the header id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
