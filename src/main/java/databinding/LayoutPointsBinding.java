/*
 * Keeps the views of the points screen together, so the screen can reach each one by name. The
 * constructor stores each view it is given, in the order of its parameters, and getRoot returns
 * the ConstraintLayout at the top. Nothing here looks up, checks or changes a view, and all fields
 * are final, so each is set exactly once.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding of the points screen, built by PointsActivity from the views it looks up: the available points, the free-points button and the list of ways to get points.
 */
public final class LayoutPointsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btFreePoints;
    public final AppCompatImageView imgIcon1;
    /**
     * The list view; this binding only holds it and fills no rows itself.
     */
    public final BaseEpoxyRecyclerView rvPointsGet;
    public final TextView tvAvailablePoints;
    public final TextView tvAvailablePointsTitle;
    public final TextView tvFree;
    public final TextView tvListTile;
    /**
     * textView6 and textView7 are held under these names only; nothing here sets their text.
     */
    public final TextView textView6;
    public final TextView textView7;

    /**
     * Arguments are stored as given, with no null checks, so a null view reaches the caller as
     * null.
     */
    public LayoutPointsBinding(ConstraintLayout root, TextView btFreePoints, AppCompatImageView imgIcon1, BaseEpoxyRecyclerView rvPointsGet, TextView tvAvailablePoints, TextView tvAvailablePointsTitle, TextView tvFree, TextView tvListTile, TextView textView6, TextView textView7) {
        this.root = root;
        this.btFreePoints = btFreePoints;
        this.imgIcon1 = imgIcon1;
        this.rvPointsGet = rvPointsGet;
        this.tvAvailablePoints = tvAvailablePoints;
        this.tvAvailablePointsTitle = tvAvailablePointsTitle;
        this.tvFree = tvFree;
        this.tvListTile = tvListTile;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
