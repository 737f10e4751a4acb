package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import app.databinding.CollaboratorBinding;
import app.databinding.ConstraintTextSwitchBinding;

/**
 * The collaborators screen's binding under the name CollaboratorActivity builds it by: the same
 * class as app.databinding.CollaboratorBinding, which the service callback casts it to.
 */
public final class ActivityCollaboratorBinding extends CollaboratorBinding {
    public ActivityCollaboratorBinding(ConstraintLayout root, ImageView imageView, ConstraintTextSwitchBinding textSwitch,
            BaseEpoxyRecyclerView recyclerView, TextView textView) {
        super(root, imageView, textSwitch, recyclerView, textView);
    }
}
