package app.dialog2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.analytics.AnalyticsTracker;
import app.json.GsonUtils;
import app.sheet.Dismissable;
import app.ui.dialog.SpeechPopupDialog;

import com.qualeria.aippt.base.BaseActivity;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.R;

/**
 * Voice-recording flow started from the WebView. Errors and results are pushed back
 * to the page via {@link #notifyError} and {@link #finishRecording}.
 */
public final class VoiceRecorder {

    public final MemberWebFragment fragment;
    /**
     * Main-looper handler; stopRunnable is removed from it when a recording finishes.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean recording;
    public SpeechPopupDialog session;

    public final DelayedTask stopRunnable = new DelayedTask(this, 0);

    public VoiceRecorder(MemberWebFragment fragment) {
        this.fragment = fragment;
    }

    // ── Bridge-facing entry points ────────────────────────────────────────────

    /**
     * Logs the click and, unless a recording is already running, asks for the
     * {@code RECORD_AUDIO} permission. Errors are reported back to the WebView via
     * {@link #notifyError}.
     */
    public final void startRecording() {
        // Tracked before the guard, so taps during a recording or while detached are still logged.
        AnalyticsTracker.track("start_speech_btn_click_app", kotlin.collections.MapsKt.mutableMapOf(new Pair("generation_mode", "agent"), new Pair("operation_steps", 1)));
        // Returns without reporting anything when already recording or when the fragment is not
        // added.
        if (recording || !fragment.isAdded()) return;
        Activity hostActivity = fragment.getHostActivity();
        BaseActivity activity = hostActivity instanceof BaseActivity
                ? (BaseActivity) hostActivity
                : null;
        if (activity == null) {
            String message = fragment.getString(R.string.feature_unavailable_check_permissions);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            recording = true;
            notifyError("unavailable", message);
            return;
        }

        List<String> permissions = kotlin.collections.CollectionsKt.listOf("android.permission.RECORD_AUDIO");
        DelayedTask onGranted = new DelayedTask(this, 1);
        String title = fragment.getString(R.string.microphone_needed_for_voice_input);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = fragment.getString(R.string.microphone_access);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String buttonLabel = fragment.getString(R.string.used_for_speech_to_text);
        Intrinsics.checkNotNullExpressionValue(buttonLabel, "getString(...)");
        activity.checkPermissionsWithTip(permissions, onGranted, null, title, message, buttonLabel, true);
    }

    // ── Completion and notification ───────────────────────────────────────────

    /**
     * Finalizes the current recording and posts a JSON result back to the
     * WebView's {@code onVoiceRecordingResult} callback.
     *
     * <p>No-op when not recording. Removes the pending handler task and dismisses
     * the popup session before notifying the page. Bits 2, 4 and 8 of {@code mask}
     * reset {@code text}, {@code code} and {@code reason} to null.
     *
     * @param status result status, e.g. {@code "cancel"} or {@code "error"}
     * @param text   recognized text
     * @param code   machine-readable error code (on error)
     * @param reason human-readable error message (on error)
     */
    public static void finishRecording(VoiceRecorder owner, String status, String text, String code, String reason, int mask) {
        // Bit 1 is ignored. notifyError passes 2, which clears only text; mask 14 clears all three
        // optional fields.
        if ((mask & 2) != 0) {
            text = null;
        }
        if ((mask & 4) != 0) {
            code = null;
        }
        if ((mask & 8) != 0) {
            reason = null;
        }
        // Makes finishing idempotent: once recording is false, later calls send nothing.
        if (!owner.recording) {
            return;
        }
        // Cleared before the session is dismissed, so any finishRecording reached from dismiss
        // returns at the guard above.
        owner.recording = false;
        owner.handler.removeCallbacks(owner.stopRunnable);

        Dismissable session = owner.session;
        if (session != null) {
            session.dismiss();
        }
        owner.session = null;

        MemberWebFragment host = owner.fragment;
        host.getClass();
        // Local state is already reset at this point; if the host is gone, the result is dropped.
        if (host.destroyed || !host.isAdded() || host.webView == null) {
            return;
        }
        try {
            // Null fields are left out, and reason travels under "message". Example:
            // notifyError("recording_too_short", m) sends
            // {"status":"error","code":"recording_too_short","message":m}.
            Map<String, Object> payload = kotlin.collections.MapsKt.mutableMapOf(new Pair("status", status));
            if (text != null) {
                payload.put("text", text);
            }
            if (code != null) {
                payload.put("code", code);
            }
            if (reason != null) {
                payload.put("message", reason);
            }
            WebViewScripts.evaluateScript(host.webView, 8, "onVoiceRecordingResult", GsonUtils.toJson(payload));
        } catch (Exception e) {
            MemberWebFragment webFrag = host;
            app.logging.AppLogger.logError("notifyVoiceRecordingResult error: " + e.getMessage());
        }
    }

    /**
     * Shortcut for reporting an error back to the WebView. Delegates to
     * {@link #finishRecording} with {@code status = "error"}.
     */
    public final void notifyError(String code, String reason) {
        finishRecording(this, "error", null, code, reason, 2);
    }

}
