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
    public final AppCompatImageView sendView;
    public final ConstraintLayout inputLayout;
    public final NoScrollEditText editText;
    public final AppCompatImageView closeView;
    public final TextView countView;

    public TitleInputSheetBinding(ConstraintLayout root, AppCompatImageView sendView, ConstraintLayout inputLayout, NoScrollEditText editText, AppCompatImageView closeView, TextView countView) {
        this.root = root;
        this.sendView = sendView;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.closeView = closeView;
        this.countView = countView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
