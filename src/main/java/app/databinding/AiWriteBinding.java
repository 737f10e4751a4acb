package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (AiWriteActivity.java) from the views they look up.
 */
public final class AiWriteBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View editText;
    public final LinearLayout shadowLayout;
    public final AppCompatImageView sendView;
    public final AppCompatImageView sopView;
    public final BaseEpoxyRecyclerView recyclerView;
    public final View countBinding;

    public AiWriteBinding(ConstraintLayout root, View editText, LinearLayout shadowLayout, AppCompatImageView sendView, AppCompatImageView sopView, BaseEpoxyRecyclerView recyclerView, View countBinding) {
        this.root = root;
        this.editText = editText;
        this.shadowLayout = shadowLayout;
        this.sendView = sendView;
        this.sopView = sopView;
        this.recyclerView = recyclerView;
        this.countBinding = countBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
