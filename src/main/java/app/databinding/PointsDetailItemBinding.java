/*
 * Holds the views of one points-detail row: the points amount, the time and the name. The
 * constructor only stores them, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (PointsDetailItemModel.java) from the views they look up.
 */
public final class PointsDetailItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView pointsTextView;
    public final TextView timeTextView;
    public final TextView nameTextView;

    /**
     * All three texts are TextViews taken by position, in the order points, time, name. Swapping
     * two of them compiles but shows each value in the wrong view.
     */
    public PointsDetailItemBinding(ConstraintLayout rootView, TextView pointsTextView, TextView timeTextView, TextView nameTextView) {
        this.rootView = rootView;
        this.pointsTextView = pointsTextView;
        this.timeTextView = timeTextView;
        this.nameTextView = nameTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
