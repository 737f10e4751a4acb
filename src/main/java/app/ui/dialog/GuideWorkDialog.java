/*
 * Shows a bottom sheet with an animated guide GIF and a button whose label counts down, closing
 * the sheet when the count reaches zero. The constructor builds a shared holder whose countdown
 * flow starts at 0, plus a task dispatcher over that flow. initView starts CountdownCoroutine on
 * the main dispatcher when no job is active, first resetting a finished count to 10. initData
 * wires the button and launches GuideWorkStartCoroutine in the fragment's lifecycle scope.
 * onDismiss cancels the countdown job and sets the count back to 0, so the next display starts
 * again from 10. showDialog saves today's date after showing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.R;

import java.util.TimeZone;

import app.adapter.TaskDispatcher;
import app.attach.BaseBottomSheetDialog;
import app.ui3.ClickHandler;
import app.ui.CountdownCoroutine;
import app.ui.DateUtils;
import app.ui.SharedStateHolder;
import app.databinding.GuideWorkDialogBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.presenter.Presenter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.storage.KeyValueStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GuideWorkDialog extends BaseBottomSheetDialog<Presenter, GuideWorkDialogBinding> {
    /**
     * Holds the countdown flow, the countdown task and the running job; initView, onDismiss and
     * the countdown coroutine all share it.
     */
    public final SharedStateHolder guideState;

    public GuideWorkDialog() {
        SharedStateHolder sharedStateHolder = new SharedStateHolder();
        Integer valueOf = 0;
        // The count starts at 0, which is the value initView treats as finished and resets to 10.
        MutableStateFlow observableInt = (MutableStateFlow) (sharedStateHolder.countdown = StateFlowKt.MutableStateFlow(valueOf));
        sharedStateHolder.countdownTask = new TaskDispatcher(11, observableInt);
        this.guideState = sharedStateHolder;
    }


    @Override
    public final Presenter createPresenter() {
        return null;
    }


    @Override
    public final ViewBinding createViewBinding() {
        final View inflate = getLayoutInflater().inflate(R.layout.guide_work_dialog, (ViewGroup) null, false);
        int missingId = R.id.image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image);
        if (appCompatImageView != null) {
            missingId = R.id.order;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.order);
            if (textView != null) {
                missingId = R.id.sub_title;
                if (ViewBindings.findChildViewById(inflate, R.id.sub_title) != null) {
                    missingId = R.id.tvButton;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.tvButton);
                    if (button != null) {
                        return new GuideWorkDialogBinding((ConstraintLayout) inflate, appCompatImageView, textView, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    @Override
    public final void initView() {
        SharedStateHolder sharedStateHolder = this.guideState;
        Job taskHandle = (Job) sharedStateHolder.job;
        // A null or finished job leads to a new start; a job that is still active keeps running,
        // so reopening does not start a second countdown.
        if (taskHandle == null || !taskHandle.isActive()) {
            MutableStateFlow observableInt = (MutableStateFlow) sharedStateHolder.countdown;
            // Restart the countdown from 10 once it has run out
            if (((Number) observableInt.getValue()).intValue() == 0) {
                observableInt.setValue(10);
            }
            // This scope is not tied to the fragment's lifecycle; the job stored here is cancelled
            // in onDismiss.
            sharedStateHolder.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownCoroutine(sharedStateHolder, null));
        }
        Context context = getContext();
        Integer valueOf = R.drawable.img_guide_work;
        GuideWorkDialogBinding guideWorkDialogBinding = (GuideWorkDialogBinding) getViewBinding();
        // The GIF load is skipped when there is no context or the context is an activity that has
        // been destroyed.
        if (context != null && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
            RequestManager requestManager = Glide.with(context);
            requestManager.getClass();
            requestManager.asGif()
                    .load(valueOf).placeholder(0).error(0).into(guideWorkDialogBinding.image);
        }
    }


    @Override
    public final void initData() {
        GuideWorkDialogBinding guideWorkDialogBinding = (GuideWorkDialogBinding) getViewBinding();
        ClickHandler clickHandler = new ClickHandler(9, this);
        guideWorkDialogBinding.button.setOnClickListener(clickHandler);
        // Launched in the lifecycle scope, so this coroutine is cancelled together with the
        // fragment's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GuideWorkStartCoroutine(this, null));
    }


    /**
     * Each countdown value is shown on the button; when it reaches 0 the sheet closes, allowing
     * state loss since the countdown can end while the host is stopped.
     */
    public final void onGuideStateChanged(Object value) {
        int remaining = ((Number) value).intValue();
        ((GuideWorkDialogBinding) getViewBinding()).button.setText(String.format(getString(R.string.create_import_word_count_down_skip), remaining, 10));
        if (remaining == 0) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Stops the countdown job, if one exists, after the superclass has handled the dismissal.
        super.onDismiss(dialogInterface);
        SharedStateHolder sharedStateHolder = this.guideState;
        Job taskJob = (Job) sharedStateHolder.job;
        if (taskJob != null) {
            taskJob.cancel(null);
        }
        // Resetting to 0 makes the next initView reset the count to 10 before it relaunches.
        Integer valueOf = 0;
        ((MutableStateFlow) sharedStateHolder.countdown).setValue(valueOf);
    }


    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // With outside touch also turned off, back press and outside taps do not close the sheet;
        // the countdown or the button has to.
        setCancelable(false);
    }


    @Override
    public final void showDialog(androidx.fragment.app.FragmentManager fragmentManager, String str) {
        // The caller's tag is ignored; the sheet is always shown under guide_work_dialog.
        super.showDialog(fragmentManager, "guide_work_dialog");
        KeyValueStore keyValueStore = KeyValueStore.INSTANCE;
        TimeZone timeZone = DateUtils.SHANGHAI_TIME_ZONE;
        // Saved after super.showDialog, with the current date formatted as yyyy-MM-dd.
        keyValueStore.putString("create_import_word_date", DateUtils.formatNow("yyyy-MM-dd"));
    }
}
