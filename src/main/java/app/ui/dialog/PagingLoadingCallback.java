/*
 * A no-argument callback whose action is chosen by kind, and every action works on a
 * ShareHistoryFragment's history list. Kind 0 hides the loading-more indicator, kind 1 builds and
 * returns a LoadMoreController for the binding's historyList, and any other kind shows the
 * loading-more indicator. Kinds other than 1 return Unit. PaginationLoader passes kind 2 as the
 * footer callback, so showing the footer shows the loading indicator.
 */
package app.ui.dialog;

import app.attach.BaseBottomSheetDialog;
import app.databinding.ShareHistoryBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.LoadMoreController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagingLoadingCallback implements Function0 {
    public final int kind;
    public final ShareHistoryFragment owner;

    public PagingLoadingCallback(ShareHistoryFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object instance;
        switch (kind) {
            case 0: {
                ShareHistoryFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getHistoryController().hideLoadingMore();
                instance = Unit.INSTANCE;
                break;
            }
            case 1: {
                // The owner is read through its BaseBottomSheetDialog type to reach getBinding,
                // and the cast assumes the binding is a ShareHistoryBinding.
                BaseBottomSheetDialog owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                instance = new LoadMoreController(((ShareHistoryBinding) owner.getBinding()).historyList, null, null, null, null, 62);
                break;
            }
            default: {
                ShareHistoryFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getHistoryController().showLoadingMore();
                instance = Unit.INSTANCE;
                break;
            }
        }
        return instance;
    }
}
