/*
 * Turns a view click into a call to one of CustomItemModel's two callbacks: kind 0 calls
 * onCustomItemClickListener, and any other kind calls onClearClickListener.
 */
package app.ui.aiwrite;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements Function1 {
    public final int kind;
    public final CustomItemModel item;

    public ItemClickListener(CustomItemModel customItemModel, int i) {
        this.kind = i;
        this.item = customItemModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.item, "this$0");
                // The field is read when the click happens. If it is still null, the call throws
                // UninitializedPropertyAccessException naming the field.
                Function0 provider = this.item.onCustomItemClickListener;
                if (provider != null) {
                    provider.invoke();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onCustomItemClickListener");
                throw null;
            // Kind 1, which the image uses, and every other non-zero value arrive here.
            default:
                Intrinsics.checkNotNullParameter(this.item, "this$0");
                Function0 provider2 = this.item.onClearClickListener;
                if (provider2 != null) {
                    provider2.invoke();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("onClearClickListener");
                throw null;
        }
    }
}
