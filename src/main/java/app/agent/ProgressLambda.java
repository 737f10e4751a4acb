/*
 * Converts the byte progress of an upload into a percentage and posts it as a ProgressRunnable to
 * presenter.handler.
 */
package app.agent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProgressLambda implements Function2 {
    public final FileUploadPresenter presenter;
    public final long taskId;
    public final ProgressListener listener;

    public ProgressLambda(FileUploadPresenter fileUploadPresenter, long j, ProgressListener progressListener) {
        this.presenter = fileUploadPresenter;
        this.taskId = j;
        this.listener = progressListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long long1;
        long long2;
        long1 = ((Long) obj).longValue();
        long2 = ((Long) obj2).longValue();
        Intrinsics.checkNotNullParameter(this.presenter, "this$0");
        ProgressListener progressListener = this.listener;
        // A total of 0 or less is skipped, which avoids division by zero.
        if (long2 > 0) {
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
            // 2048 = 25.
            this.presenter.handler.post(new ProgressRunnable(this.presenter, this.taskId, progressListener, (int) ((100 * long1) / long2)));
        }
        return Unit.INSTANCE;
    }
}
