package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * View binding of the request card included in the message detail (id 0x7f0902de), built by MessageDetailActivity: the requester's avatar, the work's cover, its status, time, remark, nickname and name.
 */
public final class MessageCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final NewRoundImageView cover;
    public final TextView statusText;
    public final TextView createTime;
    public final TextView remark;
    public final TextView nickName;
    public final TextView name;

    public MessageCardBinding(ConstraintLayout root, ImageView image, NewRoundImageView cover, TextView statusText, TextView createTime, TextView remark, TextView nickName, TextView name) {
        this.root = root;
        this.image = image;
        this.cover = cover;
        this.statusText = statusText;
        this.createTime = createTime;
        this.remark = remark;
        this.nickName = nickName;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
