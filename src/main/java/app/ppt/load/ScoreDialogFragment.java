/*
 * Rating dialog that inflates its own layout, checks the required views and wires close, rate and
 * feedback actions to ScoreClickListener. Touching outside and pressing back do not dismiss it;
 * only the listeners call dismissDialog.
 */
package app.ppt.load;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseDialogFragment;
import app.databinding.ScoreDialogBinding;
import app.presenter.Presenter;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ScoreDialogFragment extends BaseDialogFragment<Presenter, ScoreDialogBinding> {
    /**
     * No presenter is used; null is returned.
     */
    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final ScoreDialogBinding createViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.score_dialog_fragment, null, false);
        // missingId is advanced before each lookup, so it names the view being checked when a
        // lookup fails; e.g. if iv_close is absent, the exception names iv_close, not the views
        // checked before it.
        int missingId = R.id.iv_top_bg;
        if (ViewBindings.findChildViewById(root, R.id.iv_top_bg) != null) {
            missingId = R.id.btn_score_feedback;
            Button button = (Button) ViewBindings.findChildViewById(root, R.id.btn_score_feedback);
            if (button != null) {
                missingId = R.id.second_button;
                Button secondButton = (Button) ViewBindings.findChildViewById(root, R.id.second_button);
                if (secondButton != null) {
                    missingId = R.id.iv_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
                    if (imageView != null) {
                        missingId = R.id.iv_score_logo;
                        if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_score_logo) != null) {
                            missingId = R.id.dialog_buttons_layout;
                            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.dialog_buttons_layout) != null) {
                                // Only the root, both buttons and the close image are kept in the
                                // binding; iv_top_bg, iv_score_logo and dialog_buttons_layout must
                                // exist but are only checked.
                                return new ScoreDialogBinding((ConstraintLayout) root, button, secondButton, imageView);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        // With both flags off, the dialog stays until a button handler dismisses it.
        setCancelableOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * The close image maps to type 0, second_button to type 1 (rate) and btn_score_feedback to the
     * default feedback branch.
     */
    @Override
    public final void initView() {
        ((ScoreDialogBinding) getViewBinding()).imageView.setOnClickListener(new ScoreClickListener(this, 0));
        ((ScoreDialogBinding) getViewBinding()).secondButton.setOnClickListener(new ScoreClickListener(this, 1));
        ((ScoreDialogBinding) getViewBinding()).button.setOnClickListener(new ScoreClickListener(this, 2));
    }
}
