/*
 * Bundles a ConstraintLayout root, a check box, a radio group, a TabLayout and a ViewPager2 into
 * public final fields that the constructor sets once. getRoot returns the root for ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding built by its callers (MessageActivity.java) from the views they look up.
 */
public final class FilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final RadioGroup radioGroup;
    /**
     * The binding only stores tabLayout and viewPager side by side; nothing here connects tab
     * selection to the pager's current page, so that link has to be made by the code using these
     * fields.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FilterBinding(ConstraintLayout root, CheckBox checkBox, RadioGroup radioGroup, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.checkBox = checkBox;
        this.radioGroup = radioGroup;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
