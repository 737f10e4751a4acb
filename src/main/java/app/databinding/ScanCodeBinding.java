package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the scan-code screen (layout 0x7f0c0037), built by ScanCodeActivity from the views it looks up: the camera container (layoutTextPanel, also read as container), the scan-frame container, the flash icon, the status-bar placeholder and the hint text.
 */
public class ScanCodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout layoutTextPanel;
    public final FrameLayout layoutTextPanel2;
    public final ImageView ivActionLiked;
    public final Placeholder remoteViewHolder;
    public final TextView tvCredits;
    public final FrameLayout container;

    public ScanCodeBinding(ConstraintLayout root, FrameLayout layoutTextPanel, FrameLayout layoutTextPanel2, ImageView ivActionLiked, Placeholder remoteViewHolder, TextView tvCredits) {
        this.root = root;
        this.layoutTextPanel = layoutTextPanel;
        this.layoutTextPanel2 = layoutTextPanel2;
        this.ivActionLiked = ivActionLiked;
        this.remoteViewHolder = remoteViewHolder;
        this.tvCredits = tvCredits;
        this.container = layoutTextPanel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
