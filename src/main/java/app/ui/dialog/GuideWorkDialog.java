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
import binding.LayoutBinding;
import checks.NullChecks;
import app.ui3.ClickHandler;
import app.ui.CountdownCoroutine;
import app.ui.DateUtils;
import app.ui.SharedStateHolder;
import app.databinding.GuideWorkDialogBinding;
import dispatch.DispatcherHolder;
import gif.AnimatedImage;
import app.presenter.Presenter;
import scheduling.SchedulerDispatcher;
import state.ObservableInt;
import app.storage.KeyValueStore;
import app.coroutine.job.CoroutineUtils;
import tasks.DispatcherRegistry;
import tasks.TaskHandle;
import tasks.TaskJob;
import views.ViewFinder;

/**
 * Guide bottom sheet with a countdown kept in guideState. It cannot be dismissed by outside
 * touches and records the date each time it is shown.
 */
public final class GuideWorkDialog extends BaseBottomSheetDialog<Presenter, GuideWorkDialogBinding> {
    public final SharedStateHolder guideState;

    public GuideWorkDialog() {
        SharedStateHolder sharedStateHolder = new SharedStateHolder();
        Integer valueOf = 0;
        // The countdown starts at 0, and countdownTask wraps this same ObservableInt.
        ObservableInt observableInt = (ObservableInt) (sharedStateHolder.countdown = new ObservableInt(valueOf));
        sharedStateHolder.countdownTask = new TaskDispatcher(11, observableInt);
        this.guideState = sharedStateHolder;
    }


    @Override
    public final Presenter createPresenter() {
        return null;
    }


    @Override
    public final LayoutBinding createViewBinding() {
        final View inflate = getLayoutInflater().inflate(2131492964, (ViewGroup) null, false);
        int i6 = R.id.image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.image, inflate);
        if (appCompatImageView != null) {
            i6 = R.id.order;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.order, inflate);
            if (textView != null) {
                i6 = R.id.sub_title;
                if (((TextView) ViewFinder.findChildViewById(R.id.sub_title, inflate)) != null) {
                    i6 = R.id.tvButton;
                    Button button = (Button) ViewFinder.findChildViewById(R.id.tvButton, inflate);
                    if (button != null) {
                        return new GuideWorkDialogBinding((ConstraintLayout) inflate, appCompatImageView, textView, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
    }


    @Override
    public final void initView() {
        SharedStateHolder sharedStateHolder = this.guideState;
        TaskHandle taskHandle = (TaskJob) sharedStateHolder.job;
        // A new countdown job starts only when none is active, so reopening during a run does not
        // start a second job.
        if (taskHandle == null || !taskHandle.isActive()) {
            ObservableInt observableInt = (ObservableInt) sharedStateHolder.countdown;
            // Restart the countdown from 10 once it has run out
            if (((Number) observableInt.getValue()).intValue() == 0) {
                observableInt.setValue(10);
            }
            SchedulerDispatcher schedulerDispatcher = DispatcherRegistry.defaultDispatcher;
            sharedStateHolder.job = CoroutineUtils.launch(CoroutineUtils.createScope(DispatcherHolder.dispatcher), null, new CountdownCoroutine(sharedStateHolder, null), 3);
        }
        Context context = getContext();
        Integer valueOf = 2131231008;
        GuideWorkDialogBinding guideWorkDialogBinding = (GuideWorkDialogBinding) getBinding();
        // The image load is skipped when the context is unavailable, and the image view then stays
        // empty.
        if (!ViewFinder.isContextUnavailable(context)) {
            com.bumptech.glide.o_2 c10 = com.bumptech.glide.b_2.c(context);
            c10.getClass();
            ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) new com.bumptech.glide.l_2(c10.a, c10, AnimatedImage.class, c10.b)
                    .a(com.bumptech.glide.o_2.l).B(ViewFinder.toLoadModel(valueOf)).j(0)).e(0)).a(ViewFinder.defaultOptions()).z(guideWorkDialogBinding.image);
        }
    }


    @Override
    public final void initData() {
        GuideWorkDialogBinding guideWorkDialogBinding = (GuideWorkDialogBinding) getBinding();
        ClickHandler clickHandler = new ClickHandler(9, this);
        guideWorkDialogBinding.button.setOnClickListener(clickHandler);
        CoroutineUtils.launch(androidx.lifecycle.M.e(this), null, new GuideWorkStartCoroutine(this, null), 3);
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NullChecks.checkParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        SharedStateHolder sharedStateHolder = this.guideState;
        TaskJob taskJob = (TaskJob) sharedStateHolder.job;
        // The job is cancelled and the countdown reset to 0, so the next initView launches a fresh
        // run from 10.
        if (taskJob != null) {
            CoroutineUtils.cancel(taskJob);
        }
        Integer valueOf = 0;
        ((ObservableInt) sharedStateHolder.countdown).setValue(valueOf);
    }


    @Override
    public final void onStart() {
        super.onStart();
        // Touches outside the dialog no longer cancel it; the dialog is null-checked first.
        Dialog dialog = this.m;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        x(false);
    }


    @Override
    public final void p0(androidx.fragment.app.d0_2 fragmentManager, String str) {
        // The given tag is ignored, and the tag is always guide_work_dialog.
        super.p0(fragmentManager, "guide_work_dialog");
        KeyValueStore keyValueStore = KeyValueStore.instance;
        TimeZone timeZone = DateUtils.timeZone;
        // Saved after super.p0, with the current date formatted as yyyy-MM-dd.
        keyValueStore.putString("create_import_word_date", DateUtils.formatNow("yyyy-MM-dd"));
    }
}
