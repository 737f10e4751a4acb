/*
 * One binding class serves more than one layout, told apart by variant. The first constructor
 * takes two views and the variant number directly, and the second fixes variant 1 for a
 * ConstraintLayout with a NewRoundImageView. bind checks a title-bar layout and returns variant 2.
 * getRoot uses variant to pick which stored field is the root.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.round.NewRoundImageView;

import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.R;

public final class VariantRoundImageBinding implements ViewBinding {
    public final int variant;
    public final View imageView;
    public final View layout;

    /**
     * Stores views by position only: imageView gets the first argument and layout the second,
     * whatever their real types, and id becomes the variant.
     */
    public VariantRoundImageBinding(View view, View view2, int id) {
        this.variant = id;
        imageView = view;
        layout = view2;
    }

    /**
     * This constructor sets variant 1, so getRoot returns this layout, not the image.
     */
    public VariantRoundImageBinding(ConstraintLayout layout, NewRoundImageView image) {
        this.variant = 1;
        this.layout = layout;
        imageView = image;
    }

    /**
     * Checks iv_title_left, title_view, text_0520, title_right_text and content_0574 in that
     * order, and keeps only title_view. Variant 2 puts the root ConstraintLayout in imageView and
     * the title in layout, so getRoot's default branch returns the root. For example, if
     * title_right_text is absent, missingId holds that id, becomes i, and is named in the
     * exception.
     */
    public static VariantRoundImageBinding bind(View view) {
        int i = R.id.iv_title_left;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_title_left)) != null) {
            // The cast assumes the view being bound is a ConstraintLayout, and it runs only after
            // iv_title_left is found.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            int titleId = R.id.title_view;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_view);
            if (titleView != null) {
                int missingId = R.id.text_0520;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_0520)) != null) {
                    missingId = R.id.title_right_text;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title_right_text)) != null) {
                        missingId = R.id.content_0574;
                        if (ViewBindings.findChildViewById(view, R.id.content_0574) != null) {
                            return new VariantRoundImageBinding(constraintLayout, titleView, 2);
                        }
                    }
                }
                i = missingId;
            } else {
                i = titleId;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // The root view depends on which layout this binding was created for
        switch (variant) {
            // Variant 0 expects imageView to hold a NewRoundImageView, and the cast throws for any
            // other type.
            case 0:
                return (NewRoundImageView) imageView;
            case 1:
                return (ConstraintLayout) layout;
            default:
                // Variants other than 0 and 1, including 2 from bind, return imageView as a
                // ConstraintLayout.
                return (ConstraintLayout) imageView;
        }
    }
}
