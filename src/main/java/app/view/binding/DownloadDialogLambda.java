package app.view.binding;

import M7.p_2;

import V7.q_2;

import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.modules.talk.TalkActivity;

import app.ui.dialog.DownloadSuccessFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/** Suspending lambda that shows the download dialog over a {@link TalkActivity}. */
public final class DownloadDialogLambda extends F7.h_2 implements p_2 {
    public final TalkActivity activity;

    public DownloadDialogLambda(TalkActivity activity, D7.d_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final D7.d_2 a(D7.d_2 continuation, Object obj) {
        return new DownloadDialogLambda(activity, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        q_2 coroutineScope = (q_2) obj;
        return ((DownloadDialogLambda) a((D7.d_2) obj2, coroutineScope)).i(Unit.INSTANCE);
    }

    @Override
    public final Object i(Object result) {
        E7.a_2 coroutineSuspendedState = E7.a_2.COROUTINE_SUSPENDED;
        a2.f_2.q(result);
        // The dialog receives a path that is relative to the Documents directory, not an absolute
        // path.
        String str = Environment.DIRECTORY_DOCUMENTS + "/AiPPT";
        Intrinsics.checkNotNullParameter(str, "path");
        DownloadSuccessFragment downloadSuccessFragment = new DownloadSuccessFragment();
        Bundle bundle = new Bundle();
        // DownloadSuccessFragment reads the path back under the "key_download_path" key, so that
        // key must match on both sides.
        bundle.putString("key_download_path", str);
        downloadSuccessFragment.setArguments(bundle);
        TalkActivity talkActivity = activity;
        FragmentManager fragmentManager = talkActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // The success dialog is shown under the "download_dialog" tag first, and only then is the
        // activity's own dialog dismissed.
        downloadSuccessFragment.show(fragmentManager, "download_dialog");
        talkActivity.dismissDialog();
        return Unit.INSTANCE;
    }
}
