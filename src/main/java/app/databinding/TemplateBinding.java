/*
 * Holds a screen's many views: a search box with clear and search controls, a condition Flow with
 * its title and two lists, three tab texts, a status-bar placeholder, a nested
 * ConstraintTextSwitchBinding kept as the error layout, and a template list inside a
 * pull-to-refresh layout. The constructor takes seventeen arguments in field order and stores each
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding of the template tab (layout template_fragment, 0x7f0c0089), built by
 * app.action2.TemplateFragment.createBinding from the views it looks up.
 */
public final class TemplateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText searchInput;
    /**
     * A Flow is a ConstraintLayout helper that only arranges the views it references and draws
     * nothing itself, so content changes belong on those referenced views.
     */
    public final Flow conditionFlow;
    public final AppCompatImageView clearSearchButton;
    public final ImageView imageView;
    public final LinearLayout secondTabLayout;
    /**
     * A nested binding, not a view: the error layout's own views are reached through it.
     */
    public final ConstraintTextSwitchBinding errorLayout;
    public final Placeholder statusBarPlaceholder;
    /**
     * Three fields share BaseEpoxyRecyclerView, so argument order is the only thing that tells
     * templateList, conditionOptionList and conditionList apart.
     */
    public final BaseEpoxyRecyclerView templateList;
    public final SwipeRefreshLayout refreshLayout;
    public final BaseEpoxyRecyclerView conditionOptionList;
    public final BaseEpoxyRecyclerView conditionList;
    public final TextView searchButton;
    /**
     * The tab texts come in the order second, condition title, third, first, matching the
     * constructor's parameters rather than their numbers; a call that lists them by number binds
     * the wrong views.
     */
    public final TextView secondTab;
    public final TextView conditionTitle;
    public final TextView thirdTab;
    public final TextView firstTab;

    public TemplateBinding(ConstraintLayout root, AppCompatEditText searchInput, Flow conditionFlow,
            AppCompatImageView clearSearchButton, ImageView imageView, LinearLayout secondTabLayout,
            ConstraintTextSwitchBinding errorLayout, Placeholder statusBarPlaceholder,
            BaseEpoxyRecyclerView templateList, SwipeRefreshLayout refreshLayout,
            BaseEpoxyRecyclerView conditionOptionList, BaseEpoxyRecyclerView conditionList,
            TextView searchButton, TextView secondTab, TextView conditionTitle, TextView thirdTab,
            TextView firstTab) {
        this.root = root;
        this.searchInput = searchInput;
        this.conditionFlow = conditionFlow;
        this.clearSearchButton = clearSearchButton;
        this.imageView = imageView;
        this.secondTabLayout = secondTabLayout;
        this.errorLayout = errorLayout;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.templateList = templateList;
        this.refreshLayout = refreshLayout;
        this.conditionOptionList = conditionOptionList;
        this.conditionList = conditionList;
        this.searchButton = searchButton;
        this.secondTab = secondTab;
        this.conditionTitle = conditionTitle;
        this.thirdTab = thirdTab;
        this.firstTab = firstTab;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
