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
    public final ConstraintLayout root;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final Placeholder placeholder;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final ViewPager2 pager;

    public FragmentHomeBinding(ConstraintLayout root, ImageView imageView1, ImageView imageView2, Placeholder placeholder, TextView textView1, TextView textView2, TextView textView3, ViewPager2 pager) {
        this.root = root;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.placeholder = placeholder;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
