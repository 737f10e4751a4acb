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
    public final GradientBorderView gradientBorder;
    public final AppCompatImageView headerImage;
    public final ConstraintLayout layoutFirst;
    public final EditText etInput;
    public final ConstraintLayout layoutSecond;
    public final ImageView ivPrev;
    public final ImageView ivExpend;
    public final NestedScrollView scrollView;
    public final TextView tvTitle;
    public final TextView tvSubtype;
    public final ConstraintLayout layoutThird;

    public WxMiniProgramBinding(ConstraintLayout root, GradientBorderView gradientBorder, AppCompatImageView headerImage, ConstraintLayout layoutFirst, EditText etInput, ConstraintLayout layoutSecond, ImageView ivPrev, ImageView ivExpend, NestedScrollView scrollView, TextView tvTitle, TextView tvSubtype, ConstraintLayout layoutThird) {
        this.root = root;
        this.gradientBorder = gradientBorder;
        this.headerImage = headerImage;
        this.layoutFirst = layoutFirst;
        this.etInput = etInput;
        this.layoutSecond = layoutSecond;
        this.ivPrev = ivPrev;
        this.ivExpend = ivExpend;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvSubtype = tvSubtype;
        this.layoutThird = layoutThird;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
