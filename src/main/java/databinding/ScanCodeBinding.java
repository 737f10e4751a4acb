package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;


/**
 * The same binding as app.databinding.ScanCodeBinding under the name its screen builds it by; its other readers cast it to ScanCodeBinding.
 */
public final class ScanCodeBinding extends app.databinding.ScanCodeBinding {
    public ScanCodeBinding(ConstraintLayout root, FrameLayout layoutTextPanel, FrameLayout layoutTextPanel2, ImageView ivActionLiked, Placeholder remoteViewHolder, TextView tvCredits) {
        super(root, layoutTextPanel, layoutTextPanel2, ivActionLiked, remoteViewHolder, tvCredits);
    }
}
