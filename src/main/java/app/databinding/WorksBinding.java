package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the works screen (layout works_activity, 0x7f0c0040): the create button, the
 * tabs and their pager. WorksActivity builds it as databinding.ActivityWorksBinding (the same
 * class); viewPager is the pager under the name the web bridge reads.
 */
public class WorksBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView actionButton;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final ViewPager2 viewPager;

    public WorksBinding(ConstraintLayout root, AppCompatImageView actionButton, TabLayout tabLayout, ViewPager2 pager) {
        this.root = root;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.viewPager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
