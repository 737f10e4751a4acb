/*
 * Stores eight view references for a home layout in public final fields filled by the constructor,
 * among them a ViewPager2, two tab TextViews and a Placeholder. Unlike its sibling bindings, which
 * name the root field root, this one calls it rootView, and getRoot returns that field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding built by its callers (HomeFragment.java) from the views they look up.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView debugEntry;
    public final ImageView historyButton;
    /**
     * statusBarPlaceholder is a ConstraintLayout Placeholder, which takes the place of whatever
     * view is set as its content rather than showing anything of its own.
     */
    public final Placeholder statusBarPlaceholder;
    public final TextView agentTab;
    public final TextView classicTab;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    /**
     * agentTab, classicTab and titleView are three TextView arguments in a row, so the call's
     * order must match the field order exactly or the tabs and title trade views.
     */
    public FragmentHomeBinding(ConstraintLayout rootView, ImageView debugEntry, ImageView historyButton, Placeholder statusBarPlaceholder, TextView agentTab, TextView classicTab, TextView titleView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.debugEntry = debugEntry;
        this.historyButton = historyButton;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.agentTab = agentTab;
        this.classicTab = classicTab;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
