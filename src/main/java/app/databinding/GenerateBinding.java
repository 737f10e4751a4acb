/*
 * Gathers twenty-five view references for one screen: header and progress rows, a loading group
 * with an indicator and text, an operate menu, an image source row with two choice texts, a
 * recycler list for content and a nested ConstraintTextSwitchBinding. The constructor copies each
 * of its twenty-five arguments into a matching public final field, and getRoot returns the root
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import com.qualeria.aippt.widget.loading.LoadingIndicatorView;

/**
 * View binding built by its callers (GenerateActivity.java) from the views they look up.
 */
public final class GenerateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView cardView;
    public final CardView cardView2;
    public final Flow flow;
    public final ImageView imageView;
    /**
     * groupLoading is a ConstraintLayout Group, which applies its own visibility to every view it
     * references, so changing one member's visibility directly can be undone by the group on the
     * next layout.
     */
    public final Group groupLoading;
    public final ImageView imageSettingsButton;
    public final LinearLayout headerLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout imageSourceLayout;
    public final FrameLayout frameLayout;
    /**
     * include holds a ConstraintTextSwitchBinding object, not a View, so its views are reached
     * through that object's own fields.
     */
    public final ConstraintTextSwitchBinding include;
    public final ConstraintLayout layOperateMenu;
    public final LoadingIndicatorView loadingIndicator;
    public final ConstraintLayout contentLayout;
    public final BaseEpoxyRecyclerView recyclerView;
    public final TextView titleText;
    /**
     * Although named as buttons, defaultImageButton, smartImageButton and downloadButton are
     * TextView fields; click listeners still work on them because every View accepts one.
     */
    public final TextView defaultImageButton;
    public final TextView smartImageButton;
    public final TextView progressText;
    public final TextView downloadButton;
    public final TextView bottomBar;
    public final TextView displayTextView;
    public final TextView loadingText;
    public final TextView subtitleText;

    /**
     * The last nine arguments are all TextView and the three LinearLayout arguments run
     * consecutively. A shifted or swapped argument still compiles, so the call must keep this
     * exact order.
     */
    public GenerateBinding(ConstraintLayout root, CardView cardView, CardView cardView2, Flow flow, ImageView imageView, Group groupLoading, ImageView imageSettingsButton, LinearLayout headerLayout, LinearLayout progressLayout, LinearLayout imageSourceLayout, FrameLayout frameLayout, ConstraintTextSwitchBinding include, ConstraintLayout layOperateMenu, LoadingIndicatorView loadingIndicator, ConstraintLayout contentLayout, BaseEpoxyRecyclerView recyclerView, TextView titleText, TextView defaultImageButton, TextView smartImageButton, TextView progressText, TextView downloadButton, TextView bottomBar, TextView displayTextView, TextView loadingText, TextView subtitleText) {
        this.root = root;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.flow = flow;
        this.imageView = imageView;
        this.groupLoading = groupLoading;
        this.imageSettingsButton = imageSettingsButton;
        this.headerLayout = headerLayout;
        this.progressLayout = progressLayout;
        this.imageSourceLayout = imageSourceLayout;
        this.frameLayout = frameLayout;
        this.include = include;
        this.layOperateMenu = layOperateMenu;
        this.loadingIndicator = loadingIndicator;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.defaultImageButton = defaultImageButton;
        this.smartImageButton = smartImageButton;
        this.progressText = progressText;
        this.downloadButton = downloadButton;
        this.bottomBar = bottomBar;
        this.displayTextView = displayTextView;
        this.loadingText = loadingText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns the root passed to the constructor, typed as View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
