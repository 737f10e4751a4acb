/*
 * Routes a click on an answer row to one of two callbacks held by the owning AnswerItemModel,
 * chosen by the mode fixed at construction. Mode 0 runs the regenerate action, and any other mode
 * passes the item's ReadItemModel to the download callback.
 */
package app.result;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.controller.AiContentFunction;
import app.controller.UiActionSupplier;

import kotlin.Unit;

public final class AnswerClickListener implements Function1 {
    public final int mode;
    public final AnswerItemModel owner;

    public AnswerClickListener(AnswerItemModel owner,int mode){
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        View itemView = (View) o;
        // Every mode other than 0 falls to the download branch, so the mode 1 listener created in
        // onBindingReady lands there.
        switch (mode){
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                UiActionSupplier listener = owner.onRegenerateClick;
                // A callback that was never assigned throws an uninitialized-property exception
                // instead of silently ignoring the click.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onRegenerateClick");
                    throw null;
                }
                listener.invoke();
                break;


            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                AiContentFunction downloadListener = owner.onDownloadWordClick;
                if (downloadListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onDownloadClick");
                    throw null;
                }
                // getModel throws if no model was set, so the item must have a model before the
                // click arrives.
                downloadListener.invoke(owner.getModel());
                break;
        }
        return Unit.INSTANCE;
    }
}
