/*
 * Holds sixteen view references for a layout whose root is a CoordinatorLayout. It covers a text
 * input with send and mic controls, two skills layouts, a model picker with its icon and name, an
 * attachment area with a file preview list, and two tabs with indicator views above a ViewPager2.
 * The constructor stores each argument once in a public final field, and getRoot returns the
 * CoordinatorLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (HomeAgentFragment.java) from the views they look up.
 */
public final class HomeAgentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button sendBtn;
    public final ConstraintLayout skillsLayout;
    public final ConstraintLayout skillsMoreLayout;
    public final EditText agentInput;
    public final ImageView agentMicBtn;
    public final ImageView modelIcon;
    /**
     * modelBtn is a ConstraintLayout, not a Button, so it acts as a control only through listeners
     * set on it; modelIcon and modelName are separate fields for what it shows.
     */
    public final ConstraintLayout modelBtn;
    public final ConstraintLayout attachLayout;
    public final BaseEpoxyRecyclerView filePreviewList;
    public final TextView modelName;
    public final TextView tabMy;
    public final TextView tabRecommended;
    /**
     * tabMyIndicator and tabRecommendedIndicator are plain Views. Nothing here ties their
     * visibility to the selected tab or to viewPager's page, so each has to be updated by the code
     * that switches tabs.
     */
    public final View tabMyIndicator;
    public final View tabRecommendedIndicator;
    public final ViewPager2 viewPager;

    /**
     * Four ConstraintLayout arguments are interleaved with other types, and two TextView tabs and
     * two indicator Views sit side by side. The compiler cannot catch a swap within a type, so
     * calls must keep this exact order.
     */
    public HomeAgentBinding(CoordinatorLayout root, Button sendBtn, ConstraintLayout skillsLayout, ConstraintLayout skillsMoreLayout, EditText agentInput, ImageView agentMicBtn, ImageView modelIcon, ConstraintLayout modelBtn, ConstraintLayout attachLayout, BaseEpoxyRecyclerView filePreviewList, TextView modelName, TextView tabMy, TextView tabRecommended, View tabMyIndicator, View tabRecommendedIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.sendBtn = sendBtn;
        this.skillsLayout = skillsLayout;
        this.skillsMoreLayout = skillsMoreLayout;
        this.agentInput = agentInput;
        this.agentMicBtn = agentMicBtn;
        this.modelIcon = modelIcon;
        this.modelBtn = modelBtn;
        this.attachLayout = attachLayout;
        this.filePreviewList = filePreviewList;
        this.modelName = modelName;
        this.tabMy = tabMy;
        this.tabRecommended = tabRecommended;
        this.tabMyIndicator = tabMyIndicator;
        this.tabRecommendedIndicator = tabRecommendedIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
