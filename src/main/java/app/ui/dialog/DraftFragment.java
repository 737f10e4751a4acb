/*
 * Shows a loading dialog with a message and a close image that the user cannot dismiss by back
 * press or outside touch. showLoading stores the text and a callback, restarts a 15 second delayed
 * message on timeoutHandler, and shows the dialog only if it is not already added. dismissDialog
 * removes any pending timeout message before the dialog is torn down. initView writes the stored
 * text into the view, and initData wires the close image through a throttled listener.
 */
package app.ui.dialog;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.qualeria.aippt.R;

import app.animation.TaskHandler;
import app.attach.BaseDialogFragment;
import app.ui3.ClickHandler;
import app.databinding.ConstraintImageTextBinding;
import app.presenter.Presenter;
import ui.ThrottledClickListener;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;

public final class DraftFragment extends BaseDialogFragment<Presenter, ConstraintImageTextBinding> {
    /**
     * Stored first so initView can show it; showLoading also writes it to the view directly when
     * the dialog is already resumed.
     */
    public String loadingText;
    public final int loadingStyle = R.style.AppDialogTheme;
    /**
     * The same message code is used to schedule and to remove the timeout, so both calls refer to
     * the same pending message.
     */
    public final int loadingWhat = 1;
    /**
     * Replaced by every showLoading call, null included.
     */
    public Function0 dismissCallback2 = null;
    /**
     * Bound to the main looper, so the delayed timeout message is delivered on the UI thread.
     */
    public final TaskHandler timeoutHandler = new TaskHandler(this, Looper.getMainLooper(), 5);


    @Override
    public final void dismissDialog() {
        // Removing the pending timeout first means it cannot fire after the dialog has been
        // dismissed through this path.
        this.timeoutHandler.removeMessages(this.loadingWhat);
        super.dismissDialog();
    }


    @Override
    public final int getDialogStyle() {
        return this.loadingStyle;
    }


    @Override
    public final Presenter createPresenter() {
        return null;
    }


    @Override
    public final ViewBinding createViewBinding() {
        final View inflate = getLayoutInflater().inflate(R.layout.draft_fragment, (ViewGroup) null, false);
        int missingId = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeButton);
        if (imageView != null) {
            missingId = R.id.loadingIcon;
            // loadingIcon is checked for presence only; it is not passed to the binding.
            if (ViewBindings.findChildViewById(inflate, R.id.loadingIcon) != null) {
                missingId = R.id.text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                if (textView != null) {
                    return new ConstraintImageTextBinding((ConstraintLayout) inflate, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    @Override
    public final void initView() {
        setCancelableOnTouchOutside(false);
        // Together with the previous line this turns off both outside-touch and back-press
        // cancellation.
        setCancelable(false);
        ((ConstraintImageTextBinding) getViewBinding()).text.setText(this.loadingText);
    }


    @Override
    public final void initData() {
        ConstraintImageTextBinding constraintImageTextBinding = (ConstraintImageTextBinding) getViewBinding();
        // The throttle wrapper limits how often the close image's click handler can run.
        ThrottledClickListener throttledClickListener = new ThrottledClickListener(new ClickHandler(8, this));
        constraintImageTextBinding.image.setOnClickListener(throttledClickListener);
    }


    public final void showLoading(androidx.fragment.app.FragmentManager fragmentManager, String str, Function0 provider) {
        this.loadingText = str;
        // The binding is touched only while the dialog is resumed; otherwise the new text is
        // picked up by initView.
        if (isResumed()) {
            ((ConstraintImageTextBinding) getViewBinding()).text.setText(this.loadingText);
        }
        this.dismissCallback2 = provider;
        // Restart the 15 second timeout
        this.timeoutHandler.removeMessages(this.loadingWhat);
        // Each call moves the deadline to 15000 ms from now, so calls at 0 s and 10 s leave a
        // single timeout due at 25 s.
        this.timeoutHandler.sendEmptyMessageDelayed(this.loadingWhat, 15000L);
        // Repeat calls while the dialog is added only update the text, callback and timer, without
        // showing a second instance.
        if (isAdded()) {
            return;
        }
        showDialog(fragmentManager, "generating_loading");
    }
}
