/*
 * Holds an input sheet's views: a send icon, an input container, a NoScrollEditText for the title,
 * a close icon and a count text. The caller passes each one to the constructor, which stores it,
 * and getRoot returns the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.NoScrollEditText;

/**
 * View binding built by its callers (TitleInputSheet.java) from the views they look up.
 */
public final class TitleInputSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgSend;
    /**
     * Same ConstraintLayout type as root but a separate argument, so passing root here as well
     * would still compile.
     */
    public final ConstraintLayout layoutInput;
    public final NoScrollEditText etTitle;
    public final AppCompatImageView ivClose;
    public final TextView tvCount;

    public TitleInputSheetBinding(ConstraintLayout root, AppCompatImageView imgSend, ConstraintLayout layoutInput, NoScrollEditText etTitle, AppCompatImageView ivClose, TextView tvCount) {
        this.root = root;
        this.imgSend = imgSend;
        this.layoutInput = layoutInput;
        this.etTitle = etTitle;
        this.ivClose = ivClose;
        this.tvCount = tvCount;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
