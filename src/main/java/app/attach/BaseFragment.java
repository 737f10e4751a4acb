/*
 * Base for screens built on a view binding. onCreateView registers the fragment with the default
 * EventBus, builds the binding through the subclass's createBinding, then calls initViews and
 * initData. onDestroyView undoes this: it detaches the presenter's view, cancels coroutine
 * children, unregisters and drops the binding. Between those two calls getBinding returns the
 * binding, and outside them it throws. Toasts, loading text and refreshes are posted to
 * UiHandler's main handler, delayed work runs in the lazily created lifecycle scope, and the pause
 * and resume callbacks pause and resume Glide and report to the analytics tracker.
 */
package app.attach;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.analytics.ActionRunnable;
import app.analytics.DispatchRunnable;
import app.dispatch.ErrorHandler;
import app.di.ProviderFactory;
import app.home.TaskRunnable;
import app.logging.AppLogger;
import app.presenter.Presenter;
import com.hjq.permissions.XXPermissions;
import app.session.UserSession;
import com.qualeria.basemodule.hint.ISJToast;
import app.view.ViewExtensionsKt;
import app.ui.UiHandler;
import app.ui.dialog.TextTipFragment;
import app.ui3.UiTask;

import com.qualeria.aippt.model.LabelModel;
import com.qualeria.aippt.model.events.ClickEvent;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.qualeria.aippt.R;

public abstract class BaseFragment<P extends Presenter, V extends ViewBinding> extends Fragment implements PickerView {
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that span, which
     * getBinding and hasBinding rely on.
     */
    private ViewBinding binding;
    /**
     * Both lazies are built on first use through LazyProvider: kind 0 makes a new AppLogger, and
     * kind 1 returns the fragment's lifecycle scope.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new LazyProvider(this, 0));
    public final Lazy scopeLazy = LazyKt.lazy(new LazyProvider(this, 1));
    /**
     * Resolved by ProviderFactory on the first getPresenter call and cast to TextTipFragment
     * there.
     */
    public final Lazy presenterLazy = LazyKt.lazy(new ProviderFactory(17));

    /**
     * May return null; onDestroyView checks for that before clearing the presenter's view.
     */
    public abstract Presenter getBasePresenter();

    @SuppressWarnings("unchecked")
    public final V getBinding() {
        ViewBinding v = this.binding;
        if (v != null) {
            return (V) v;
        }
        // Throws UninitializedPropertyAccessException when called before onCreateView or after
        // onDestroyView; the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    /** Whether the view (and so the binding) exists: between onCreateView and onDestroyView. */
    public final boolean hasBinding() {
        return this.binding != null;
    }

    /**
     * Hooks called from onCreateView after the binding is stored, views first, so both may use
     * getBinding.
     */
    public void initViews() {
    }

    public void initData() {
    }

    @Override // app.attach.WebFragment
    public final void updateProgress(int stringRes) {
        String string = getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showToastMessage(string, null);
    }

    @Override // app.attach.WebFragment
    public void onRetry() {
        refreshData();
    }

    public final void refreshData() {
        // Posting to the main handler defers the UiTask until the current main-thread work
        // finishes, and lets callers on other threads use it; onRetry and onItemAction both go
        // through here.
        UiHandler.mainHandler.post(new UiTask(1, this));
    }

    @Override // app.attach.WebFragment
    public void showError(String message) {
        if (message != null) {
            showToastMessage(message, null);
        }
    }

    @Override // app.attach.WebFragment
    public final void showWorkDetail(LabelModel workInfo) {
    }

    @Override // app.attach.WebFragment
    public void onItemAction(Object source, String e) {
        Intrinsics.checkNotNullParameter(e, "e");
        refreshData();
        // Refreshes first, then passes the source and message on to ErrorHandler; a null message
        // fails the check above before anything runs.
        ErrorHandler.handle(source, e);
    }

    @Override // app.attach.WebFragment
    public final void setPageIndex(Integer num) {
        String string;
        // A null resource id falls back to the loading text. The toast call uses mask 2, which
        // leaves bit 0 clear, so the chosen string is kept.
        if (num == null || (string = getString(num.intValue())) == null) {
            string = getString(R.string.loading_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        showToast$default(this, string, 2);
    }

    public final void requestPermissions(List permissions, String message, Runnable runnable, Runnable runnable2) {
        // If the permissions are already granted, the success runnable runs at once on the calling
        // thread and runnable2 is never touched.
        if (XXPermissions.isGranted(requireContext(), permissions)) {
            runnable.run();
            return;
        }
        // Otherwise shows a hint dialog titled with the permission-required text and the caller's
        // message. Its confirm action is a TaskRunnable holding the permissions and both
        // runnables, and its cancel action is an ActionRunnable.
        ViewExtensionsKt.showHintDialogInFragment(this, getString(R.string.permission_required), message, getString(R.string.go_to_settings_button), getString(R.string.permission_not_now), new TaskRunnable(this, permissions, runnable, runnable2, 4), new ActionRunnable(7));
    }

    public static void showToast$default(BaseFragment baseFragment, String message, int mask) {
        // Bit 0 of the mask selects the default message
        if ((mask & 1) != 0) {
            message = baseFragment.getString(R.string.loading_message);
        }
        // Nothing is posted unless the fragment is added and is neither being removed nor
        // detached. For example, showLoading(null) passes mask 1, so the message becomes the
        // loading text before this check.
        if (baseFragment.isAdded() && !baseFragment.isRemoving() && !baseFragment.isDetached()) {
            UiHandler.mainHandler.post(new DispatchRunnable(baseFragment, 12, message));
        }
    }

    public final void runDelayed(Runnable runnable, long j) {
        // Runs in the lazy lifecycle scope; onDestroyView cancels that scope's children, so a
        // launch still active when the view is destroyed is cancelled.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRunTask(j, runnable));
    }

    /**
     * The view argument must be a ConstraintLayout, because it is cast when the listener is built.
     */
    public final void addLayoutListener(View view) {
        View findViewById;
        Activity activity = getActivity();
        View decorView = null;
        View findViewById2 = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                decorView = window.getDecorView();
            }
            if (decorView != null) {
                findViewById2 = decorView.findViewById(android.R.id.content);
            }
            findViewById = findViewById2;
        } else {
            findViewById = null;
        }
        // Prefers the activity's content view so the listener sees the whole window's layout. With
        // no activity, window or decor view, it falls back to the binding root, which must then
        // exist.
        if (findViewById == null) {
            findViewById = getBinding().getRoot();
        }
        Intrinsics.checkNotNull(findViewById);
        findViewById.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(findViewById, (ConstraintLayout) view, this));
    }

    public final void setStatusBarHeight(View childView) {
        Activity activityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
        try {
            ViewGroup viewGroup = (ViewGroup) activityRequireActivity.getWindow().getDecorView().findViewById(android.R.id.content);
            int[] iArr = new int[2];
            viewGroup.getLocationInWindow(iArr);
            // A nonzero top offset means the content already starts below the status bar, so no
            // spacing is added; any failure in the lookup also leaves the child unchanged.
            if (iArr[1] != 0) {
                return;
            }
        } catch (Exception unused) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        // Content drawn from the top of the window (offset 0) gets a child exactly as tall as the
        // status bar, which pushes the views after it below the bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        childView.setLayoutParams(layoutParams);
    }

    public final void showToastMessage(String msg, Drawable drawable) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Context context = getContext();
        // Without a context, as after detach, the message is dropped silently.
        if (context != null) {
            ISJToast.Companion.showCenterToast(context, msg, drawable, 0);
        }
    }

    public final AppLogger getViewModel() {
        return (AppLogger) this.viewModelLazy.getValue();
    }

    /** The fragment's log. */
    public final AppLogger getLogger() {
        return getViewModel();
    }

    /** Shows the loading dialog with text, or the default loading text for null. */
    public final void showLoading(String text) {
        // Null text maps to mask 1, so showToast$default substitutes the loading text; any other
        // text uses mask 0 and is shown as given.
        showToast$default(this, text, text == null ? 1 : 0);
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope) this.scopeLazy.getValue();
    }

    public abstract String getTitle();

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater);

    public final TextTipFragment getPresenter() {
        return (TextTipFragment) this.presenterLazy.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards every result to each child fragment, so nested fragments that started
        // activities receive their results too.
        for (Fragment fragment : (List<Fragment>) getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserSession event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Pairs with unregister in onDestroyView. EventBus rejects a second register of the same
        // object, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        ViewBinding vCreateBinding = createBinding(inflater);
        // Stored before the init hooks run so that they can reach the binding.
        this.binding = vCreateBinding;
        initViews();
        initData();
        return vCreateBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        Presenter basePresenter = getBasePresenter();
        if (basePresenter != null) {
            // The presenter no longer holds the view once it is destroyed.
            basePresenter.view = null;
        }
        // Cancels only the children of the lifecycle scope, so the scope stays usable if the view
        // is created again.
        JobKt.cancelChildren(getScope().getCoroutineContext(), (CancellationException) null);
        EventBus.getDefault().unregister(this);
        // From here until the next onCreateView, getBinding throws and hasBinding is false.
        this.binding = null;
        super.onDestroyView();
    }

    @SensorsDataInstrumented
    @Override
        // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        FragmentTrackHelper.trackOnHiddenChanged(this, z);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Glide requests tied to this fragment stop while it is paused and resume in onResume.
        Glide.with(this).pauseRequests();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
        // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
        // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
        // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, z);
    }
}
