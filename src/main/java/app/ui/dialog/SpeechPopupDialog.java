/*
 * Shows a bottom sheet while speech is recorded and decides how the recording ends. initView
 * records the start time and starts a countdown timer, and the two bound buttons route through
 * onClick to either a plain close or finishRecording. The completed flag links the paths:
 * finishRecording sets it before dismissing, so that when onDismiss runs it skips its cancel
 * handling, while any other dismissal sends directive 2001 and runs dismissJob; onDismiss then
 * resets the flag. Analytics events mark the show, close and complete steps.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.animation.RecordingCountDownTimer;
import app.attach.BaseBottomSheetDialog;
import app.databinding.DialogSpeechPopupBinding;
import app.dialog2.RecordingStopTask;
import app.login2.SpeechEngineController;
import app.presenter.Presenter;
import app.util.ToastUtils;
import app.ui.ActionDispatcher;
import app.view.ViewExtensionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.speech.speechengine.SpeechEngine;
import com.qualeria.aippt.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/** Bottom sheet for speech-to-text dialogue input. */
public final class SpeechPopupDialog extends BaseBottomSheetDialog<Presenter, DialogSpeechPopupBinding> implements View.OnClickListener {
    /**
     * Runs when the sheet closes without a finished recording, after directive 2001 has been sent
     * to the engine.
     */
    public RecordingStopTask dismissJob;
    /**
     * Runs when a finish attempt is rejected because the recording was too short.
     */
    public RecordingStopTask cancelJob;
    /**
     * Lazily computed generation mode reported with the start-speech analytics event.
     */
    public final kotlin.Lazy generationMode;
    /**
     * Set by finishRecording just before it dismisses, so onDismiss can tell a finished recording
     * from a cancelled one; reset at the end of onDismiss.
     */
    public boolean completed;
    /**
     * Called when a recording longer than one second is accepted, before the engine receives
     * directive 1100.
     */
    public Runnable onFinish;
    /**
     * Assigned in initView; onDismiss cancels it and throws if it was never assigned.
     */
    public CountDownTimer recordingTimer;
    public long startTime;

    public SpeechPopupDialog() {
        generationMode = kotlin.LazyKt.lazy(new ActionDispatcher(24, this));
    }

    @Override
    public ViewBinding createViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.dialog_speech_popup, null, false);
        // Each child's id is set before its lookup, so a missing view names the first absent
        // resource; the animation and status views must exist but are not kept in the binding.
        int id = R.id.ivClose;
        ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
        if (actionButton != null) {
            id = R.id.playButton;
            ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.playButton);
            if (playButton != null) {
                id = R.id.recordingAnimation;
                LottieAnimationView recordingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.recordingAnimation);
                if (recordingAnimation != null) {
                    id = R.id.recordingTimer;
                    TextView recordingTimer = (TextView) ViewBindings.findChildViewById(rootView, R.id.recordingTimer);
                    if (recordingTimer != null) {
                        id = R.id.statusText;
                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.statusText);
                        if (statusText != null) {
                            return new DialogSpeechPopupBinding((ConstraintLayout) rootView, actionButton, playButton, recordingTimer);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Tapping outside does not close the sheet, so a stray touch cannot end the recording.
            dialog.setCanceledOnTouchOutside(false);
        }
        startTime = System.currentTimeMillis();
        ViewExtensionsKt.setInvisible(((DialogSpeechPopupBinding) getBinding()).timerText);
        recordingTimer = new RecordingCountDownTimer(this).start();
        ConstraintLayout root = ((DialogSpeechPopupBinding) getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.trackEvent(root, "speech_popup_show_app", null);
        ConstraintLayout root2 = ((DialogSpeechPopupBinding) getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        ViewExtensionsKt.trackButtonClick(root2, "speech_popup_show_app", new java.util.LinkedHashMap<>());
        // Opening the popup reports step 2 of the start-speech event; completing with trackStart
        // reports step 3.
        trackStartSpeech(2);
    }

    @Override
    public void initData() {
        ((DialogSpeechPopupBinding) getBinding()).completeButton.setOnClickListener(this);
        ((DialogSpeechPopupBinding) getBinding()).closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismissDialog();
            ViewExtensionsKt.trackEvent(v, "speech_popup_close_btn_click_app", null);
            ViewExtensionsKt.trackButtonClick(v, "speech_popup_close_btn_click_app", new java.util.LinkedHashMap<>());
        } else if (id == R.id.playButton) {
            finishRecording(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The timer is cancelled first so it stops firing once the sheet is gone.
        CountDownTimer timer = recordingTimer;
        if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordingTimer");
            throw null;
        }
        timer.cancel();
        // A dismissal not marked completed counts as a cancel: directive 2001 goes to the engine
        // if one exists, and dismissJob runs.
        if (!completed) {
            SpeechEngine engine = SpeechEngineController.engine;
            if (engine != null) {
                engine.sendDirective(2001, "");
            }
            RecordingStopTask job = dismissJob;
            if (job != null) {
                job.invoke();
            }
        }
        completed = false;
    }

    /**
     * Builds a two-entry map of the generation mode and the given step count and sends it as the
     * start-speech click event.
     */
    public final void trackStartSpeech(int steps) {
        AnalyticsTracker tracker = AppGlobals.analytics;
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        String mode = (String) generationMode.getValue();
        pairs[0] = new kotlin.Pair("generation_mode", mode);
        Integer integer = Integer.valueOf(steps);
        pairs[1] = new kotlin.Pair("operation_steps", integer);
        AnalyticsTracker.track("start_speech_btn_click_app", kotlin.collections.MapsKt.mutableMapOf(pairs));
    }

    public final void finishRecording(boolean trackStart) {
        ConstraintLayout root = ((DialogSpeechPopupBinding) getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.trackEvent(root, "speech_popup_complete_btn_click_app", null);
        ConstraintLayout root2 = ((DialogSpeechPopupBinding) getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        ViewExtensionsKt.trackButtonClick(root2, "speech_popup_complete_btn_click_app", new java.util.LinkedHashMap<>());
        if (trackStart) {
            trackStartSpeech(3);
        }
        // Recordings of a second or less are discarded
        if (System.currentTimeMillis() - startTime > 1000) {
            // Reached only past 1000 ms: at 1500 ms onFinish runs and directive 1100 is sent,
            // while exactly 1000 ms takes the too-short branch.
            Runnable runnable = onFinish;
            if (runnable != null) {
                runnable.run();
            }
            SpeechEngine engine = SpeechEngineController.engine;
            if (engine != null) {
                engine.sendDirective(1100, "");
            }
            // Both branches set completed before dismissDialog, so onDismiss does not send its own
            // cancel or run dismissJob.
            completed = true;
        } else {
            // For a short recording the user sees a too-short toast, directive 2001 is sent as on
            // a cancel, and cancelJob runs instead of dismissJob.
            ToastUtils toaster = ToastUtils.instance;
            Context context = getContext();
            String string = getString(R.string.voice_recording_too_short);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            toaster.showToast(context, string);
            SpeechEngine engine = SpeechEngineController.engine;
            if (engine != null) {
                engine.sendDirective(2001, "");
            }
            completed = true;
            RecordingStopTask job = cancelJob;
            if (job != null) {
                job.invoke();
            }
        }
        // The sheet is dismissed whatever the recording length.
        dismissDialog();
    }
}
