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

/**
 * Score prompt that can only be closed through its own controls.
 */
public final class ScoreDialogFragment extends BaseDialogFragment<Presenter, ScoreDialogBinding> {
    @Override
    public final Presenter createPresenter() {
        return null;
    }

    /**
     * Inflates the layout and checks each required view in order. missingId always holds the id
     * being checked, so the exception names the first view that is absent. Three of the checked
     * views are required but are not kept in the binding.
     */
    @Override
    public final ScoreDialogBinding createViewBinding() {
        View root = getLayoutInflater().inflate(2131492952, null, false);
        int missingId = 2131296360;
        if (ViewBindings.findChildViewById(root, 2131296360) != null) {
            missingId = 2131296399;
            Button button = (Button) ViewBindings.findChildViewById(root, 2131296399);
            if (button != null) {
                missingId = 2131296413;
                Button secondButton = (Button) ViewBindings.findChildViewById(root, 2131296413);
                if (secondButton != null) {
                    missingId = 2131296763;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131296763);
                    if (imageView != null) {
                        missingId = 2131296827;
                        if ((ImageView) ViewBindings.findChildViewById(root, 2131296827) != null) {
                            missingId = 2131296924;
                            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296924) != null) {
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
        // Touch-outside and back are both disabled, so the close icon, the rate button or the
        // feedback button is the only way out.
        setCancelableOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public final void initView() {
        ((ScoreDialogBinding) getViewBinding()).imageView.setOnClickListener(new ScoreClickListener(this, 0));
        ((ScoreDialogBinding) getViewBinding()).secondButton.setOnClickListener(new ScoreClickListener(this, 1));
        ((ScoreDialogBinding) getViewBinding()).button.setOnClickListener(new ScoreClickListener(this, 2));
    }
}
