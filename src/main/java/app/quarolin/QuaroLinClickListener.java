/*
 * Turns a click on a works row into a call to one of its QuaroLinItem's callbacks, passing the
 * item's WorksModel. QuaroLinItem creates one listener per clickable view, and invoke picks the
 * action from kind.
 */
package app.quarolin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.mine.QuaroLinCallback;

import kotlin.Unit;

/**
 * Click action for one QuaroLinItem. Kind 0 opens the item, and any other kind shares it.
 */
public final class QuaroLinClickListener implements Function1 {
    public final int kind;
    public final QuaroLinItem item;

    public QuaroLinClickListener(QuaroLinItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    /**
     * Called with the clicked View, which neither action reads; both branches return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object argument) {
        switch(kind) {
            case 0:
                openItem(item, (View) argument);
                return Unit.INSTANCE;
            default:
                shareItem(item, (View) argument);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fails with UninitializedPropertyAccessException when the item's onItemClickListener was
     * never set. The checkNotNullParameter call fails first if the item itself is null.
     */
    private static void openItem(QuaroLinItem quaroLinItem, View it) {
        Intrinsics.checkNotNullParameter(quaroLinItem, "this$0");
        QuaroLinCallback callback = quaroLinItem.onItemClickListener;
        if (callback != null) {
            callback.invoke(quaroLinItem.getModel());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
            throw null;
        }
    }

    // Sharing is ignored while the work is still being generated
    private static void shareItem(QuaroLinItem quaroLinItem, View it) {
        Intrinsics.checkNotNullParameter(quaroLinItem, "this$0");
        // When isGenerating() is true this returns without touching the share callback, so an
        // unset callback throws only for finished work.
        if (!quaroLinItem.getModel().isGenerating()) {
            QuaroLinCallback callback = quaroLinItem.onShareWorksClickListener;
            if (callback != null) {
                callback.invoke(quaroLinItem.getModel());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("onShareWorksClickListener");
                throw null;
            }
        }
    }
}
