/*
 * Holds the views of the mini program screen in final fields set once by the constructor, so
 * callers reach the input field, the scroll view, its texts and icons and the three block
 * containers by name; getRoot returns the root container.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.GradientBorderView;

/**
 * View binding built by its callers (WxMiniProgramFragment.java) from the views they look up.
 */
public final class WxMiniProgramBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final GradientBorderView gradientView;
    public final AppCompatImageView headerImage;
    /**
     * One of three block fields of type ConstraintLayout; with root, four constructor parameters
     * share this type.
     */
    public final ConstraintLayout layoutFirst;
    public final EditText etInput;
    public final ConstraintLayout layoutSecond;
    public final ImageView ivPrev;
    public final ImageView ivExpend;
    public final NestedScrollView scrollView;
    /**
     * countText and selectedNameText are both TextViews, so only their constructor order keeps
     * them apart.
     */
    public final TextView countText;
    public final TextView selectedNameText;
    public final ConstraintLayout layoutThird;
    // The third block's icon (id 2131297667), which sends the input.
    public final AppCompatImageView actionIcon;

    /**
     * Thirteen views by position: ConstraintLayouts at places one, four, six and twelve, and
     * ImageViews and TextViews in adjacent pairs, so a swap among same types compiles unnoticed.
     */
    public WxMiniProgramBinding(ConstraintLayout root, GradientBorderView gradientView, AppCompatImageView headerImage, ConstraintLayout layoutFirst, EditText etInput, ConstraintLayout layoutSecond, ImageView ivPrev, ImageView ivExpend, NestedScrollView scrollView, TextView countText, TextView selectedNameText, ConstraintLayout layoutThird, AppCompatImageView actionIcon) {
        this.root = root;
        this.gradientView = gradientView;
        this.headerImage = headerImage;
        this.layoutFirst = layoutFirst;
        this.etInput = etInput;
        this.layoutSecond = layoutSecond;
        this.ivPrev = ivPrev;
        this.ivExpend = ivExpend;
        this.scrollView = scrollView;
        this.countText = countText;
        this.selectedNameText = selectedNameText;
        this.layoutThird = layoutThird;
        this.actionIcon = actionIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
