/*
 * Result observer that acts on neither outcome: errors are only checked for null and successes
 * only cast to BaseModel; the tag picks a branch, but every branch does the same.
 */
package app.presenter;

import kotlin.jvm.internal.Intrinsics;

import app.livedata.ResultObserver;

import com.qualeria.aippt.model.base.BaseModel;

public final class NoopCallback extends ResultObserver {
    /**
     * Only chooses between identical branches, so any value behaves alike.
     */
    public final int tag;

    public NoopCallback(int i) {
        this.tag = i;
    }

    @Override
    public final void onError(String str) {
        switch (this.tag) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "error");
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "error");
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.tag) {
            case 0: {
                BaseModel baseModel = (BaseModel) obj;
                return;
            }
            default: {
                BaseModel baseModel = (BaseModel) obj;
                return;
            }
        }
    }
}
