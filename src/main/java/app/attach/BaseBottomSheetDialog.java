/*
 * Base for Material bottom-sheet dialogs whose subclasses supply a ViewBinding and a presenter.
 * onCreateView registers the sheet on EventBus, stores the binding from createViewBinding and then
 * runs initView and initData. onDestroyView undoes this: it removes the spacer view, detaches the
 * presenter's view, cancels the cleanup coroutine scope and unregisters from EventBus. onStart
 * styles the navigation bar, expands the sheet and adds a colored spacer below the content whose
 * height matches the root's bottom margin. Most PickerView callbacks post their work to
 * UiHandler.mainHandler, so it runs on the main thread whichever thread calls them.
 */
package app.attach;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.analytics.ActionRunnable;
import app.analytics.DispatchRunnable;
import app.bridge.BridgeTask;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.di.ProviderFactory;
import app.dispatch.ErrorHandler;
import app.home.TaskRunnable;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.logging.AppLogger;
import app.presenter.Presenter;
import com.hjq.permissions.XXPermissions;
import app.session.UserSession;
import app.sheet.Dismissable;
import app.ui.ActionDispatcher;
import app.ui.UiHandler;
import app.ui2.DeferredTask;
import app.view.ViewExtensionsKt;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.model.events.ClickEvent;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.qualeria.aippt.R;

public abstract class BaseBottomSheetDialog<P extends Presenter, VB extends ViewBinding>
    extends Dismissable
    implements PickerView
{
    /**
     * Lazily built coroutine scope; onDestroyView cancels it together with its child jobs.
     */
    public final Lazy cleanup$delegate;
    /**
     * Invoked from onDismiss after each dismissal of the sheet, when set.
     */
    public DismissCallback dismissCallback;
    /**
     * Logger that dismissDialog and showDialog use to record the exceptions they swallow.
     */
    public final Lazy logger$delegate;
    /**
     * Lazy holder of the TextTipFragment loading dialog; FragmentTask kind 0 dismisses it.
     */
    public final Lazy loadingDialog$delegate;
    /**
     * View added at the bottom of the sheet container in onStart; kept so the next onStart and
     * onDestroyView can remove it from its parent.
     */
    public View spacerView;
    /**
     * Set in onCreateView; getViewBinding throws while it is still null.
     */
    protected ViewBinding viewBinding;

    public BaseBottomSheetDialog()
    {
        this.logger$delegate = LazyKt.lazy(new ActionDispatcher(11, this));
        this.cleanup$delegate = LazyKt.lazy(new ProviderFactory(13));
        this.loadingDialog$delegate = LazyKt.lazy(new ProviderFactory(14));
    }

    /**
     * Runs action at once when XXPermissions reports every given permission granted. Otherwise it
     * shows a hint dialog with the permission-required title, the caller's message and
     * go-to-settings and not-now buttons, and passes the permissions and action on in a
     * TaskRunnable; this method itself does not run the action when any permission is missing.
     */
    public static void runWithPermission(BaseBottomSheetDialog dialog, ArrayList permissions, String message, Runnable action)
    {
        if (XXPermissions.isGranted(dialog.requireContext(), permissions)) {
            action.run();
        } else {
            ViewExtensionsKt.showHintDialogInFragment(dialog, dialog.getString(R.string.permission_required), message, dialog.getString(R.string.go_to_settings_button), dialog.getString(R.string.permission_not_now), new TaskRunnable(dialog, permissions, action, null, 3)
, new ActionRunnable(7));
        }
    }

    /**
     * Example: mask 1 or 3 shows the loading_message string and ignores text, while mask 0 or 2
     * shows text. The string is resolved on the calling thread, and only the display is posted.
     */
    public static void showLoadingDialog(BaseBottomSheetDialog dialog, String text, int mask)
    {
        // Bit 0 of the mask selects the default loading text.
        String message = (mask & 1) != 0 ? dialog.getString(R.string.loading_message) : text;
        UiHandler.mainHandler.post(new StatusTextTask(dialog, message));
    }

    /**
     * Posts the toast work so callers on background threads can use it.
     */
    public static void showToastInMain(BaseBottomSheetDialog dialog, String text)
    {
        UiHandler.mainHandler.post(new BridgeTask(dialog, text, null, 10));
    }

    /**
     * dismissLater only posts the loading-dialog dismissal, while ErrorHandler runs synchronously,
     * so the error is handled before the loading dialog closes.
     */
    @Override
    public void onItemAction(Object source, String e)
    {
        Intrinsics.checkNotNullParameter(e, "e");
        this.dismissLater();
        ErrorHandler.handle(source, e);
    }

    @Override
    public final void showWorkDetail(LabelModel model) {}

    /**
     * Dismisses the sheet, logging any exception that dismiss raises instead of throwing it.
     */
    public final void dismissDialog()
    {
        try {
            Dialog dialog = this.getDialog();
            if (dialog instanceof BottomSheetDialog) {
                boolean keepOpen = ((BottomSheetDialog) dialog).getDismissWithAnimation();
            }

            this.dismiss();
        } catch (Exception e) {
            AppLogger logger = (AppLogger) this.logger$delegate.getValue();
            String message = "DismissDialog Exception " + e;
            logger.getClass();
            AppLogger.log(message);
        }

    }

    public abstract Presenter createPresenter();

    /**
     * Posts a DeferredTask carrying the string resource id to the main thread instead of touching
     * views on the calling thread.
     */
    @Override
    public final void updateProgress(int textResId)
    {
        UiHandler.mainHandler.post(new DeferredTask(textResId, 5, this));
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreateView has set the binding;
     * otherwise it casts to VB without checking the type.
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

    /**
     * getBinding and requireBinding are plain aliases of getViewBinding and follow the same
     * throwing rule.
     */
    public final VB getBinding()
    {
        return this.getViewBinding();
    }

    public final VB requireBinding()
    {
        return this.getViewBinding();
    }

    @Override
    public void setPageIndex(Integer index)
    {
        // Hands index to a DispatchRunnable run on the main thread.
        UiHandler.mainHandler.post(new DispatchRunnable(this, 11, index));
    }

    /**
     * Posts FragmentTask kind 1, which calls dismissLater, which posts kind 0 in turn, so the
     * loading dialog is dismissed two main-loop turns after this call.
     */
    @Override
    public void onRetry()
    {
        UiHandler.mainHandler.post(new FragmentTask(this, 1));
    }

    @Override
    public final void showError(String message)
    {
        // Defers showing message to the main thread.
        UiHandler.mainHandler.post(new StatusTextTask(message, this));
    }

    public abstract ViewBinding createViewBinding();

    /**
     * Posts FragmentTask kind 0, which dismisses the loading dialog, not the sheet itself.
     */
    public final void dismissLater()
    {
        UiHandler.mainHandler.post(new FragmentTask(this, 0));
    }

    /**
     * setStyle must come before the super call, because the theme only applies to a dialog created
     * afterwards.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetTheme);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Hooks run by onCreateView right after the binding is stored, so getViewBinding works inside
     * them; both do nothing by default.
     */
    public void initView() {}

    public void initData() {}

    /**
     * Adds a KeyboardMarginListener to the root's global layout, with view cast to ViewGroup; each
     * call adds one more listener.
     */
    public final void addLayoutListener(View view)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        this.getViewBinding().getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardMarginListener((ViewGroup) view, 1, this));
    }

    /**
     * The default reaction is to close the sheet; subclasses can override it.
     */
    public void onParseComplete()
    {
        this.dismissDialog();
    }

    /**
     * Color resource that onStart uses for both the navigation bar and the bottom spacer;
     * overriding it changes both.
     */
    public int getNavigationBarColor()
    {
        return R.color.status_bar_dark;
    }

    /**
     * Only posts the loading-dialog dismissal; the sheet stays open.
     */
    public void onCancel(SHARE_MEDIA media)
    {
        this.dismissLater();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent event)
    {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    /**
     * Final so every subclass keeps this order: register with EventBus, store the binding, then
     * initView and initData. The returned root becomes the sheet's content.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        ViewBinding binding = this.viewBinding = this.createViewBinding();
        this.initView();
        this.initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Detach the spacer added in onStart from whatever parent holds it.
        View spacer = this.spacerView;
        if (spacer != null) {
            ViewParent parent = spacer.getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group != null) {
                group.removeView(spacer);
            }
        }

        this.spacerView = null;
        // Clears the view field of the presenter returned by createPresenter, when that presenter
        // is not null.
        Presenter presenter = this.createPresenter();
        if (presenter != null) {
            presenter.view = null;
        }

        // Cancels the coroutines still running in the cleanup scope before the view goes away.
        CoroutineScopeKt.cancel((CoroutineScope) this.cleanup$delegate.getValue(), null);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The callback runs only after the fragment's own dismissal handling.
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
        // Forwards the hidden state to the Sensors Data fragment tracker after the normal
        // handling.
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
        // Runs after super.onStart so the dialog and its window exist when they are styled.
        super.onStart();
        // Resolved once and used for both the navigation bar and the spacer.
        int color = ContextCompat.getColor(this.requireContext(), this.getNavigationBarColor());
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 512 is WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, which lets the window
                // extend past the screen decorations.
                window.setFlags(512, 512);
                if (!StringsKt.equals("yingyongbao", "google", false)) {
                    window.setNavigationBarColor(color);
                    View decorView = window.getDecorView();
                    // Dark navigation bar icons on the light sheet (WindowInsetsControllerCompat picks the API 30
                    // controller or the legacy flags itself).
                    new WindowInsetsControllerCompat(window, decorView).setAppearanceLightNavigationBars(true);
                }
            }
        }

        Dialog sheetDialog = this.getDialog();
        if (sheetDialog != null) {
            // design_bottom_sheet is Material's container for the sheet content; without it none
            // of the sizing below runs.
            FrameLayout bottomSheet = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // A transparent container lets the content's own background show.
                bottomSheet.setBackgroundColor(0);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
                behavior.setState(3);
                behavior.setSkipCollapsed(false);
                int barHeight;
                // Without an activity the navigation-bar height counts as 0.
                if (this.getActivity() == null) {
                    barHeight = 0;
                } else {
                    FragmentActivity activity = this.getActivity();
                    barHeight = ImmersionBar.getNavigationBarHeight(activity);
                }

                // Example with a 126 px navigation bar and a 60 px sheet_top_margin: the first
                // branch gives max(126, 60) = 126, and the second, at density 3, gives 20 × 3 +
                // 126 = 186.
                int margin;
                if (!StringsKt.equals("yingyongbao", "google", false)) {
                    margin = Math.max(barHeight, this.getResources().getDimensionPixelSize(R.dimen.sheet_top_margin));
                } else {
                    margin = (int) (20 * this.getResources().getDisplayMetrics().density) + barHeight;
                }

                // The bottom margin lifts the content above the spacer; it is only set when the
                // root sits in a FrameLayout.
                ViewGroup.LayoutParams layoutParams = this.getViewBinding().getRoot().getLayoutParams();
                FrameLayout.LayoutParams params = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                if (params != null) {
                    params.bottomMargin = margin;
                }
                this.getViewBinding().getRoot().setLayoutParams(params);

                // Removing the previous spacer first keeps repeated onStart calls from stacking
                // spacers.
                View spacer = this.spacerView;
                if (spacer != null) {
                    ViewParent parent = spacer.getParent();
                    ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (group != null) {
                        group.removeView(spacer);
                    }
                }

                // Fill the space below the content with the navigation bar color.
                View view = new View(this.requireContext());
                view.setBackgroundColor(color);
                this.spacerView = view;
                // Full width (-1 is MATCH_PARENT), margin pixels high, with gravity 80
                // (Gravity.BOTTOM), so the spacer fills exactly the gap under the content.
                FrameLayout.LayoutParams spacerParams = new FrameLayout.LayoutParams(-1, margin);
                spacerParams.gravity = 80;
                bottomSheet.addView(view, spacerParams);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Removes this fragment from manager synchronously before show, so an instance that is still
     * added is not added twice; show then commits asynchronously. Any exception is logged and
     * swallowed.
     */
    public void showDialog(FragmentManager manager, String tag)
    {
        Intrinsics.checkNotNullParameter(manager, "manager");

        try {
            FragmentTransaction removal = manager.beginTransaction();
            removal.remove(this);
            removal.commitNowAllowingStateLoss();
            this.show(manager, tag);
        } catch (Exception e) {
            AppLogger logger = (AppLogger) this.logger$delegate.getValue();
            String message = "ShowDialog Exception " + e;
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
