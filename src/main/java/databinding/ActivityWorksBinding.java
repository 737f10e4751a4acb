package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import app.databinding.WorksBinding;

/**
 * The works screen's binding under the name WorksActivity builds it by: the same class as
 * app.databinding.WorksBinding, which the web bridge and service callbacks cast it to.
 */
public final class ActivityWorksBinding extends WorksBinding {
    public ActivityWorksBinding(ConstraintLayout root, AppCompatImageView actionButton, TabLayout tabLayout, ViewPager2 pager) {
        super(root, actionButton, tabLayout, pager);
    }
}
