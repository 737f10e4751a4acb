/*
 * Holds the views of a chat-style screen: an edit text inside an input layout, upload, send and
 * third action buttons, two epoxy recycler views and a nested image binding for a scene label. The
 * constructor only stores the views, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (MiroRaActivity.java) from the views they look up.
 */
public final class MiroRaBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText inputEditText;
    public final LinearLayout inputLayout;
    public final AppCompatImageView uploadButton;
    public final AppCompatImageView sendButton;
    public final AppCompatImageView sopButton;
    /**
     * Two fields share the BaseEpoxyRecyclerView type, and the constructor takes them by position
     * (sendContainer before recyclerView). Swapping them compiles but attaches each list's content
     * to the other view.
     */
    public final BaseEpoxyRecyclerView sendContainer;
    public final BaseEpoxyRecyclerView recyclerView;
    /**
     * This is a whole binding, so callers reach the label's views through it and its root through
     * getRoot.
     */
    public final VariantRoundImageBinding sceneLabelBinding;

    public MiroRaBinding(ConstraintLayout root, AppCompatEditText inputEditText, LinearLayout inputLayout, AppCompatImageView uploadButton, AppCompatImageView sendButton, AppCompatImageView sopButton, BaseEpoxyRecyclerView sendContainer, BaseEpoxyRecyclerView recyclerView, VariantRoundImageBinding sceneLabelBinding) {
        this.root = root;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.uploadButton = uploadButton;
        this.sendButton = sendButton;
        this.sopButton = sopButton;
        this.sendContainer = sendContainer;
        this.recyclerView = recyclerView;
        this.sceneLabelBinding = sceneLabelBinding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
