/*
 * Keeps the views passed to its constructor in final fields and returns the ConstraintLayout root
 * from getRoot. The input field, two icons, the content list and a nested binding are reached only
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (AiWriteActivity.java) from the views they look up.
 */
public final class AiWriteBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText inputEditText;
    public final LinearLayout inputShadow;
    public final AppCompatImageView sendIcon;
    public final AppCompatImageView sopIcon;
    /**
     * contentList is a BaseEpoxyRecyclerView, so it is filled from Epoxy models rather than a
     * plain adapter.
     */
    public final BaseEpoxyRecyclerView contentList;
    /**
     * countBinding is a nested binding object, not a view. Its views are reached through its own
     * fields.
     */
    public final VariantRoundImageBinding countBinding;

    /**
     * Arguments are positional. sendIcon and sopIcon are both AppCompatImageView, so swapping them
     * compiles and attaches each icon's behaviour to the other view. Null is stored unchecked.
     */
    public AiWriteBinding(ConstraintLayout root, AppCompatEditText inputEditText, LinearLayout inputShadow, AppCompatImageView sendIcon, AppCompatImageView sopIcon, BaseEpoxyRecyclerView contentList, VariantRoundImageBinding countBinding) {
        this.root = root;
        this.inputEditText = inputEditText;
        this.inputShadow = inputShadow;
        this.sendIcon = sendIcon;
        this.sopIcon = sopIcon;
        this.contentList = contentList;
        this.countBinding = countBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
