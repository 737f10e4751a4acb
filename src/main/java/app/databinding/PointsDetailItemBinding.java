package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (PointsDetailItemModel.java) from the views they look up.
 */
public final class PointsDetailItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView pointsView;
    public final TextView timeView;
    public final TextView nameView;

    public PointsDetailItemBinding(ConstraintLayout root, TextView pointsView, TextView timeView, TextView nameView) {
        this.root = root;
        this.pointsView = pointsView;
        this.timeView = timeView;
        this.nameView = nameView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
