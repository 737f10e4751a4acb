package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a work row on the mine page, built by app.quarolin.QuaroLinItem from the views it looks up: cover, share button, status, date and title.
 */
public final class MineWorksItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView coverView;
    public final AppCompatImageView shareView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView titleView;

    public MineWorksItemBinding(ConstraintLayout root, AppCompatImageView coverView, AppCompatImageView shareView, AppCompatTextView statusView, AppCompatTextView dateView, AppCompatTextView titleView) {
        this.root = root;
        this.coverView = coverView;
        this.shareView = shareView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
