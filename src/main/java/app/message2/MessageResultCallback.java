/*
 * Serves MessageCenterFragment as both an activity-result callback and a pull-to-refresh listener.
 * A result is applied only when its code is -1 (Activity.RESULT_OK). In that case the workId,
 * userId and authType extras update the matching row in the controller under the fragment's filter
 * type, each defaulting to 0 when absent or when there is no intent. A refresh reloads the list
 * through a new MessagePresenter with that filter type.
 */
package app.message2;

import app.presenter.MessagePresenter;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class MessageResultCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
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
    public void onRefresh() {
        MessageCenterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MessagePresenter.load(new MessagePresenter(fragment), fragment.filterType);
    }
}
