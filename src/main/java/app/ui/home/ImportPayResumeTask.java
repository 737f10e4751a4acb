package app.ui.home;

import android.os.Handler;
import android.os.Looper;

import com.qualeria.aippt.model.CallModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Resumes the classic home's import once its payment succeeded (onImportPaySuccess): one second
 * later, and only while the fragment is still attached, the remembered import call is generated
 * again with the task id chosen for it. Without a remembered call nothing happens.
 */
public final class ImportPayResumeTask implements Function2<Object, Object, Object>, Runnable {
    public final ClassicHomeFragment fragment;

    public ImportPayResumeTask(ClassicHomeFragment fragment, Object continuation) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        new Handler(Looper.getMainLooper()).postDelayed(this, 1000L);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        ClassicHomeFragment fragment = this.fragment;
        if (!fragment.isAdded() || fragment.requireActivity().isFinishing() || fragment.requireActivity().isDestroyed()) {
            return;
        }
        CallModel call = fragment.lastCallConfig;
        if (call != null) {
            fragment.startGeneration(call, fragment.taskId);
        }
    }
}
