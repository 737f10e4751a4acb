package app.message2;

import app.loader.PageLoader;
import app.result.ResultListener;
import app.result.ResultCallback;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class MessageResultCallback implements ResultListener, ResultCallback {
    public final MessageCenterFragment fragment;

    public MessageResultCallback(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        MessageCenterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            int workId = intent != null ? intent.getIntExtra("workId", 0) : 0;
            int userId = intent != null ? intent.getIntExtra("userId", 0) : 0;
            int authType = intent != null ? intent.getIntExtra("authType", 0) : 0;
            fragment.getController().updateAuthType(workId, userId, authType, fragment.filterType);
        }
    }

    @Override
    public void onRetry() {
        MessageCenterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PageLoader.fetchPage(new PageLoader(fragment), fragment.filterType);
    }
}
