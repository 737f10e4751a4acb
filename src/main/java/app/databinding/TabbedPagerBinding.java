package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the advanced settings sheet (layout advanced_config_dialog, 0x7f0c0053), built by app.ui.dialog.AdvancedConfigDialog from the views it looks up.
 */
public final class TabbedPagerBinding implements ViewBinding {
    public final LinearLayout root;
    public final View divider;
    public final Button restset;
    public final Button save;
    public final ImageView cancel;
    public final TabLayout tabLayout;
    public final RadioGroup radioGroup;
    public final ViewPager2 viewPager;
    /** The same views under the names the message screen's tab handler reads (CheckedChangeHandler). */
    public final RadioGroup tabLayoutGlobal;
    public final View tabTrailingView;

    public TabbedPagerBinding(LinearLayout root, View divider, Button restset, Button save, ImageView cancel, TabLayout tabLayout, RadioGroup radioGroup, ViewPager2 viewPager) {
        this.root = root;
        this.divider = divider;
        this.restset = restset;
        this.save = save;
        this.cancel = cancel;
        this.tabLayout = tabLayout;
        this.radioGroup = radioGroup;
        this.viewPager = viewPager;
        this.tabLayoutGlobal = radioGroup;
        this.tabTrailingView = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
