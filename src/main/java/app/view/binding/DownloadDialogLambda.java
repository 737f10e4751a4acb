/*
 * Shows a DownloadSuccessFragment over a TalkActivity and then closes the activity's own dialog.
 * DocumentSaveLambda launches it on the main dispatcher after a save succeeds, and the body
 * finishes in one pass without suspending.
 */
package app.view.binding;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.modules.talk.TalkActivity;

import app.ui.dialog.DownloadSuccessFragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

/** Suspending lambda that shows the download dialog over a {@link TalkActivity}. */
public final class DownloadDialogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TalkActivity activity;

    public DownloadDialogLambda(TalkActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured activity into a new instance bound to the given continuation.
        return new DownloadDialogLambda(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Runs the body immediately with Unit, and the scope argument is cast but otherwise
        // unused.
        return ((DownloadDialogLambda) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The path is the Documents directory name plus a subfolder, a relative string rather than
        // an absolute filesystem path.
        String str = Environment.DIRECTORY_DOCUMENTS + "/AiPPT";
        Intrinsics.checkNotNullParameter(str, "path");
        DownloadSuccessFragment downloadSuccessFragment = new DownloadSuccessFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the path only through its arguments bundle, under
        // key_download_path.
        bundle.putString("key_download_path", str);
        downloadSuccessFragment.setArguments(bundle);
        TalkActivity talkActivity = activity;
        FragmentManager fragmentManager = talkActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // The success dialog is shown under the tag download_dialog before dismissDialog runs, so
        // the activity's dialog closes only after the fragment has been queued for display.
        downloadSuccessFragment.show(fragmentManager, "download_dialog");
        talkActivity.dismissDialog();
        return Unit.INSTANCE;
    }
}
