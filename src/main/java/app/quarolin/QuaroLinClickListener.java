package app.quarolin;

import M7.l_2;

import N7.g;

import android.view.View;

import app.mine.QuaroLinCallback;

import z7.k_2;

/**
 * Click action for one QuaroLinItem. Kind 0 opens the item, and any other kind shares it.
 */
public final class QuaroLinClickListener implements l_2 {
    public final int kind;
    public final QuaroLinItem item;

    public QuaroLinClickListener(QuaroLinItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object g(Object argument) {
        switch(kind) {
            case 0:
                openItem(item, (View) argument);
                return k_2.a;
            default:
                shareItem(item, (View) argument);
                return k_2.a;
        }
    }

    private static void openItem(QuaroLinItem quaroLinItem, View it) {
        g.f(quaroLinItem, "this$0");
        QuaroLinCallback callback = quaroLinItem.onItemClickListener;
        if (callback != null) {
            callback.g(quaroLinItem.getModel());
        } else {
            // A missing callback is not ignored. g.l gets the field name and the method then
            // throws, so the callback must be set before the first click.
            g.l("onItemClickListener");
            throw null;
        }
    }

    // Sharing is ignored while the work is still being generated
    private static void shareItem(QuaroLinItem quaroLinItem, View it) {
        g.f(quaroLinItem, "this$0");
        if (!quaroLinItem.getModel().isGenerating()) {
            QuaroLinCallback callback = quaroLinItem.onShareWorksClickListener;
            if (callback != null) {
                callback.g(quaroLinItem.getModel());
            } else {
                g.l("onShareWorksClickListener");
                throw null;
            }
        }
    }
}
