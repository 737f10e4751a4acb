/*
 * A one-argument callback on a ShareHistoryFragment whose meaning depends on kind. Kind 0 takes a
 * View, ignores it and dismisses the fragment's dialog. Any other kind takes a Boolean and passes
 * it to the history controller's setNoMoreVisible. Both return Unit.
 */
package app.ui.dialog;

import android.view.View;

import app.attach.BaseBottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagingVisibilityCallback implements Function1 {
    public final int kind;
    public final ShareHistoryFragment owner;

    public PagingVisibilityCallback(ShareHistoryFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        Object instance;
        switch (kind) {
            case 0: {
                View it = (View) p1;
                BaseBottomSheetDialog owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismissDialog();
                instance = Unit.INSTANCE;
                break;
            }
            default: {
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on one that is not a Boolean.
                boolean noMoreVisible = (Boolean) p1;
                ShareHistoryFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getHistoryController().setNoMoreVisible(noMoreVisible);
                instance = Unit.INSTANCE;
                break;
            }
        }
        return instance;
    }
}
