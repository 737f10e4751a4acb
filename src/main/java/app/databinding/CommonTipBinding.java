package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.MarqueeLayout;

/**
 * View binding of the tip bar (layout common_tip_view, 0x7f0c014f), built by
 * com.qualeria.aippt.widget.CommonTipView from the views it looks up: a close image, the marquee
 * with the tip text and its copy, the action (pay) text and the gradient title text.
 */
public final class CommonTipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageClose;
    public final MarqueeLayout marquee;
    public final TextView actionText;
    public final TextView tipText;
    public final TextView extraText;
    public final TextView gradientText;
    // The tip text, whose line count decides its gravity.
    public final TextView text;
    // The same texts in the order the member page fills them: title, content, content copy, button.
    public final TextView firstText, secondText, thirdText, fourthText;

    public CommonTipBinding(ConstraintLayout root, AppCompatImageView imageClose, MarqueeLayout marquee,
            TextView actionText, TextView tipText, TextView extraText, TextView gradientText) {
        this.root = root;
        this.imageClose = imageClose;
        this.marquee = marquee;
        this.actionText = actionText;
        this.tipText = tipText;
        this.extraText = extraText;
        this.gradientText = gradientText;
        this.text = tipText;
        this.firstText = gradientText;
        this.secondText = tipText;
        this.thirdText = extraText;
        this.fourthText = actionText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
