package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding of the collaborators screen (layout collaborator_activity, 0x7f0c0027): the owner's
 * avatar and name, the network-error header and the list of the other collaborators.
 * CollaboratorActivity builds it as databinding.ActivityCollaboratorBinding (the same class);
 * avatarView, headerBinding and nameView are imageView, textSwitch and textView under the names the
 * service callback reads.
 */
public class CollaboratorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ConstraintTextSwitchBinding textSwitch;
    public final BaseEpoxyRecyclerView recyclerView;
    public final TextView textView;
    public final ImageView avatarView;
    public final ConstraintTextSwitchBinding headerBinding;
    public final TextView nameView;

    public CollaboratorBinding(ConstraintLayout root, ImageView imageView, ConstraintTextSwitchBinding textSwitch,
            BaseEpoxyRecyclerView recyclerView, TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textSwitch = textSwitch;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.avatarView = imageView;
        this.headerBinding = textSwitch;
        this.nameView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
