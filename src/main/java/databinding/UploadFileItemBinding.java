package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.MiroRaProgressbar;

/**
 * View binding of an uploading-file row (layout 0x7f0c009b), built by app.aimodel.AiUploadFileItemModel from the views it looks up: background, click area, progress bar, status and name.
 */
public final class UploadFileItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView background;
    public final AppCompatImageView clickArea;
    public final MiroRaProgressbar progressbar;
    public final AppCompatTextView statusText;
    public final AppCompatTextView nameText;

    public UploadFileItemBinding(ConstraintLayout root, AppCompatImageView background, AppCompatImageView clickArea, MiroRaProgressbar progressbar, AppCompatTextView statusText, AppCompatTextView nameText) {
        this.root = root;
        this.background = background;
        this.clickArea = clickArea;
        this.progressbar = progressbar;
        this.statusText = statusText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
