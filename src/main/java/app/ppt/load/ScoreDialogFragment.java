package app.ppt.load;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseDialogFragment;
import app.databinding.ScoreDialogBinding;
import app.presenter.Presenter;
import app.view.ViewFinder;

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
        if (ViewFinder.findViewById(2131296360, root) != null) {
            missingId = 2131296399;
            Button button = (Button) ViewFinder.findViewById(2131296399, root);
            if (button != null) {
                missingId = 2131296413;
                Button secondButton = (Button) ViewFinder.findViewById(2131296413, root);
                if (secondButton != null) {
                    missingId = 2131296763;
                    ImageView imageView = (ImageView) ViewFinder.findViewById(2131296763, root);
                    if (imageView != null) {
                        missingId = 2131296827;
                        if ((ImageView) ViewFinder.findViewById(2131296827, root) != null) {
                            missingId = 2131296924;
                            if ((LinearLayout) ViewFinder.findViewById(2131296924, root) != null) {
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
    public final void initListeners() {
        ((ScoreDialogBinding) getViewBinding()).imageView.setOnClickListener(new ScoreClickListener(this, 0));
        ((ScoreDialogBinding) getViewBinding()).secondButton.setOnClickListener(new ScoreClickListener(this, 1));
        ((ScoreDialogBinding) getViewBinding()).button.setOnClickListener(new ScoreClickListener(this, 2));
    }
}
