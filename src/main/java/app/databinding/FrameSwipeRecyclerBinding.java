/*
 * Inflates a FrameLayout holding an included empty-state layout, an included header, a
 * NestedSwipeRefreshLayout and a BaseEpoxyRecyclerView, and wraps them in one binding. inflate
 * checks the views in a fixed order: the empty-state layout, then its image and hint text, then
 * the header, the refresh layout and the recycler. The first missing view ends the call with a
 * NullPointerException naming its resource. Children of the included layout are tracked in a
 * separate variable, while checks on outer views update i.
 */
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
import com.qualeria.aippt.R;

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

    public static FrameSwipeRecyclerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, with no parent, and the root is later cast to
        // FrameLayout, so the layout's root must be that type.
        View view = inflater.inflate(R.layout.frame_swipe_recycler, (ViewGroup) null, false);
        int i = R.id.skills_empty_layout;
        View findViewById = ViewBindings.findChildViewById(view, R.id.skills_empty_layout);
        if (findViewById != null) {
            // Missing children of the included layout are reported against that layout
            int childId = R.id.iv_skills_empty;
            // The image and hint must exist inside skills_empty_layout, but neither is kept. Only
            // the enclosing ConstraintLayout goes into the nested binding.
            if (((ImageView) ViewBindings.findChildViewById(findViewById, R.id.iv_skills_empty)) != null) {
                childId = R.id.tv_empty_hint;
                if (((TextView) ViewBindings.findChildViewById(findViewById, R.id.tv_empty_hint)) != null) {
                    // The included layout's children were already checked just above, so this
                    // binding is built from the layout directly, unlike the header, which goes
                    // through bind.
                    ConstraintImageSwitchBinding constraintImageSwitchBinding = new ConstraintImageSwitchBinding((ConstraintLayout) findViewById, 1);
                    i = R.id.switch_view;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.switch_view);
                    if (findChildViewById != null) {
                        ConstraintTextSwitchBinding bind = ConstraintTextSwitchBinding.bind(findChildViewById);
                        i = R.id.refresh_layout_035a;
                        NestedSwipeRefreshLayout nestedSwipeRefreshLayout = (NestedSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh_layout_035a);
                        if (nestedSwipeRefreshLayout != null) {
                            i = R.id.base_epoxy_recycler_view;
                            BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.base_epoxy_recycler_view);
                            if (baseEpoxyRecyclerView != null) {
                                return new FrameSwipeRecyclerBinding((FrameLayout) view, constraintImageSwitchBinding, bind, nestedSwipeRefreshLayout, baseEpoxyRecyclerView);
                            }
                        }
                    }
                    // Reached when the header, refresh layout or recycler is missing, and i names
                    // the last id assigned. For example, if switch_view is found but
                    // refresh_layout_035a is absent, i is refresh_layout_035a.
                    String resourceName = view.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            // Reached when iv_skills_empty or tv_empty_hint is absent, and childId names that
            // child. For example, it is tv_empty_hint when only the image was found.
            String resourceName = findViewById.getResources().getResourceName(childId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when skills_empty_layout itself is absent, with i still holding its first
        // id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
