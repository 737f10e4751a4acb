/*
 * Holds the views given to its constructor in final fields and returns the ConstraintLayout root
 * from getRoot. It has no behaviour beyond keeping these references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * View binding built by its callers (AiModelsFragment.java) from the views they look up.
 */
public final class AiModelsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button confirmButton;
    public final ImageView closeButton;
    /**
     * modelList is an EpoxyRecyclerView, the Epoxy library's RecyclerView, which is filled from
     * Epoxy models or a controller rather than a hand-written adapter.
     */
    public final EpoxyRecyclerView modelList;

    /**
     * Arguments are positional. The two buttons differ in type (Button and ImageView), so swapping
     * them fails to compile. Null is stored unchecked.
     */
    public AiModelsBinding(ConstraintLayout root, Button confirmButton, ImageView closeButton, EpoxyRecyclerView modelList) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.modelList = modelList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
