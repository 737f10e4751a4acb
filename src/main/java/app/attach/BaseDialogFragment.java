/*
 * Base for dialog fragments that keep the same binding, EventBus and presenter lifecycle as the
 * bottom-sheet base. onCreateView registers on EventBus, stores the result of createViewBinding
 * and runs initView and initData, and onDestroyView clears the presenter's view, cancels the
 * cleanup scope and unregisters. Window size and placement come from getDialogGravity and are
 * written to the window attributes in onStart, before the dialog is shown. The PickerView
 * callbacks act on the calling thread: a lazily created TextTipFragment is shown in the child
 * fragment manager as a loading dialog and later dismissed, and progress text goes to a center
 * toast.
 */
package app.attach;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.databinding.ProgressTextBinding;
import app.di.ProviderFactory;
import app.dispatch.ErrorHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.logging.AppLogger;
import app.presenter.Presenter;
import app.session.UserSession;
import com.qualeria.basemodule.hint.ISJToast;
import app.ui.ActionDispatcher;
import app.ui.dialog.TextTipFragment;

import com.bumptech.glide.Glide;
import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.model.events.ClickEvent;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.qualeria.aippt.R;

public abstract class BaseDialogFragment<P extends Presenter, VB extends ViewBinding>
    extends DialogFragment
    implements PickerView
{
    /**
     * Lazily built coroutine scope, cancelled together with its children in onDestroyView.
     */
    public final Lazy cleanup$delegate;
    /**
     * Called from onDismiss after each dismissal, when set.
     */
    public DismissCallback dismissCallback;
    public final Lazy logger$delegate;
    /**
     * One TextTipFragment instance, shown by setPageIndex and dismissed by onItemAction and
     * onRetry; because it is reused, isAdded tells whether it is showing.
     */
    public final Lazy loadingDialog$delegate;
    /**
     * Set in onCreateView; getViewBinding throws while it is null.
     */
    protected ViewBinding viewBinding;

    public BaseDialogFragment()
    {
        this.logger$delegate = LazyKt.lazy(new ActionDispatcher(12, this));
        this.cleanup$delegate = LazyKt.lazy(new ProviderFactory(15));
        this.loadingDialog$delegate = LazyKt.lazy(new ProviderFactory(16));
    }

    /**
     * Dismisses the loading dialog first and then hands the error to ErrorHandler, both
     * synchronously on the calling thread.
     */
    @Override
    public final void onItemAction(Object source, String e)
    {
        Intrinsics.checkNotNullParameter(e, "e");
        ((TextTipFragment) this.loadingDialog$delegate.getValue()).dismissDialog();
        ErrorHandler.handle(source, e);
    }

    @Override
    public final void showWorkDetail(LabelModel model) {}

    /**
     * Logs and swallows any exception from dismiss.
     */
    public void dismissDialog()
    {
        try {
            this.dismiss();
        } catch (Exception e) {
            AppLogger logger = (AppLogger) this.logger$delegate.getValue();
            String message = "DismissDialog Exception " + e;
            logger.getClass();
            AppLogger.log(message);
        }

    }

    /**
     * Theme that onCreateDialog applies; subclasses override it to restyle.
     */
    public int getDialogStyle()
    {
        return R.style.AppDialogTheme;
    }

    /**
     * Shows the string as a center toast, and does nothing once the fragment no longer has a
     * context.
     */
    @Override
    public final void updateProgress(int textResId)
    {
        Context context = this.getContext();
        if (context != null) {
            String text = context.getString(textResId);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            ISJToast.Companion.showCenterToast(context, text, null, 0);
        }
    }

    /**
     * -1 keeps the dialog wrap-sized; applyWindowLayout handles the other values.
     */
    public int getDialogGravity()
    {
        return -1;
    }

    /**
     * A null index falls back to the loading_message string. The text is stored on the loading
     * dialog first so a later showing picks it up, and a resumed dialog gets its TextView updated
     * at once. showDialog runs only when the dialog is not added, so repeated calls update the
     * text without showing it twice.
     */
    @Override
    public final void setPageIndex(Integer index)
    {
        String text;
        if (index == null || (text = this.getString(index.intValue())) == null) {
            text = this.getString(R.string.loading_message);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }

        TextTipFragment loadingDialog = (TextTipFragment) this.loadingDialog$delegate.getValue();
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        loadingDialog.text = text;
        if (loadingDialog.isResumed()) {
            ((ProgressTextBinding) loadingDialog.getViewBinding()).text.setText(loadingDialog.text);
        }

        if (!loadingDialog.isAdded()) {
            loadingDialog.showDialog(childFragmentManager, "loading_dialog");
        }

    }

    @Override
    public final void onRetry()
    {
        ((TextTipFragment) this.loadingDialog$delegate.getValue()).dismissDialog();
    }

    @Override
    public final void showError(String message) {}

    public abstract Presenter createPresenter();

    /**
     * Throws before onCreateView has stored the binding; otherwise it casts to VB without checking
     * the type.
     */
    @SuppressWarnings("unchecked")
    public final VB getViewBinding()
    {
        ViewBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        return (VB) binding;
    }

    public final VB getBinding()
    {
        return this.getViewBinding();
    }

    public final VB requireBinding()
    {
        return this.getViewBinding();
    }

    public abstract ViewBinding createViewBinding();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // setStyle must come before super so the created dialog uses the theme from
        // getDialogStyle.
        this.setStyle(DialogFragment.STYLE_NORMAL, this.getDialogStyle());
        return super.onCreateDialog(savedInstanceState);
    }

    public void initView() {}

    public void initData() {}

    /**
     * Reads the current window attributes, adjusts width, height and gravity, and writes them
     * back; without a dialog or window it does nothing. Example: gravity 80 gives full width, wrap
     * height and bottom placement, while gravity 5 gives a full-screen window.
     */
    public void applyWindowLayout()
    {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // -1 wraps the content; center, top or bottom spans the width; any other value fills the screen.
                    int gravity = this.getDialogGravity();
                    if (gravity != -1) {
                        if (gravity != 17 && gravity != 48 && gravity != 80) {
                            attributes.width = -1;
                            attributes.height = -1;
                        } else {
                            attributes.width = -1;
                            attributes.height = -2;
                            attributes.gravity = this.getDialogGravity();
                        }
                    } else {
                        attributes.width = -2;
                        attributes.height = -2;
                    }

                    Dialog currentDialog = this.getDialog();
                    if (currentDialog != null) {
                        Window currentWindow = currentDialog.getWindow();
                        if (currentWindow != null) {
                            currentWindow.setAttributes(attributes);
                        }
                    }
                }
            }
        }
    }

    /**
     * Has no effect before the dialog exists.
     */
    public final void setCancelableOnTouchOutside(boolean cancelable)
    {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog = this.getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancelable);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent event)
    {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    /**
     * Final so subclasses keep the order: register with EventBus, store the binding, then initView
     * and initData.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        EventBus.getDefault().register(this);
        ViewBinding binding = this.viewBinding = this.createViewBinding();
        this.initView();
        this.initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Clears the view field of the presenter returned by createPresenter, when it is not null.
        Presenter presenter = this.createPresenter();
        if (presenter != null) {
            presenter.view = null;
        }

        CoroutineScopeKt.cancel((CoroutineScope) this.cleanup$delegate.getValue(), null);
        // Paired with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        DismissCallback callback = this.dismissCallback;
        if (callback != null) {
            callback.onDismissed();
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserSession event)
    {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Pauses this fragment's Glide requests while it is paused; onResume restarts them.
        Glide.with(this).pauseRequests();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume()
    {
        super.onResume();
        Glide.with(this).resumeRequests();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart()
    {
        // applyWindowLayout runs before super.onStart, which shows the dialog, so the window opens
        // with its final size and gravity.
        this.applyWindowLayout();
        super.onStart();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Removes this fragment synchronously first so an instance that is already added is not added
     * twice; showNow then commits at once, so the dialog is in the manager when this returns.
     * Exceptions are logged and swallowed.
     */
    public void showDialog(FragmentManager manager, String tag)
    {
        try {
            FragmentTransaction removal = manager.beginTransaction();
            removal.remove(this);
            removal.commitNowAllowingStateLoss();
            this.showNow(manager, tag);
        } catch (Exception e) {
            AppLogger logger = (AppLogger) this.logger$delegate.getValue();
            String message = "ShowDialog Exception " + e;
            logger.getClass();
            AppLogger.log(message);
            e.printStackTrace();
        }

    }

    /**
     * Returns at once when the fragment is already added. Once the manager has saved its state, a
     * normal commit is not allowed, so the fragment is added with commitNowAllowingStateLoss
     * instead; an IllegalStateException from either path is logged and swallowed.
     */
    public final void showDialogIfNotShown(FragmentManager manager, String tag)
    {
        if (this.isAdded()) {
            return;
        }

        try {
            if (!manager.isStateSaved()) {
                this.showDialog(manager, tag);
            } else {
                // State already saved: add without the normal show path.
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitNowAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            AppLogger logger = (AppLogger) this.logger$delegate.getValue();
            String message = "FragmentManager\u72b6\u6001\u5f02\u5e38 " + e;
            logger.getClass();
            AppLogger.log(message);
            e.printStackTrace();
        }

    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
