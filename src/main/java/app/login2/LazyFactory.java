/*
 * Zero-argument factory whose kind selects both the expected type of source and the value
 * returned. Kind 0 returns a new AppLogger, kind 1 returns a new ExportPresenter2 built from the
 * presenter's shareView, and any other kind returns the boxed isCanceled state of an OkHttp Call.
 */
package app.login2;

import app.logging.AppLogger;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.export.ExportPresenter2;
import app.export.WorksSharePresenter;

import okhttp3.Call;

public final class LazyFactory implements Function0 {
    public final int kind;
    public final Object source;

    public LazyFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A source that does not match its kind fails the cast with a ClassCastException.
                Intrinsics.checkNotNullParameter((VersionPopupManager) this.source, "this$0");
                return new AppLogger();
            case 1:
                WorksSharePresenter presenter = (WorksSharePresenter) this.source;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                return new ExportPresenter2(presenter.shareView);
            default:
                Call call = (Call) this.source;
                Intrinsics.checkNotNullParameter(call, "$call");
                return call.isCanceled();
        }
    }
}
