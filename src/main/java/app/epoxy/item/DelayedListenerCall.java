/*
 * Runnable that invokes one of a BaseInputItem's callbacks when it runs; InputButtonClickAction
 * posts it 100 ms after hiding the keyboard. Index 0 invokes onVoiceClickListener, and any other
 * value invokes onSelectModelListener.
 */
package app.epoxy.item;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 延迟监听器调用
 */
public final class DelayedListenerCall implements Runnable {

    public final BaseInputItem item;

    public final int index;

    public DelayedListenerCall(BaseInputItem item, int index) {
        this.index = index;
        this.item = item;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(item, "this$0");
                // The callback is read when the runnable runs, not when it was posted, so a value
                // assigned during the delay is the one invoked; a null value throws.
                Function0 listener = item.onVoiceClickListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onVoiceClickListener");
                    throw null;
                }
                listener.invoke();
            }
            default -> {
                Intrinsics.checkNotNullParameter(item, "this$0");
                Function0 listener = item.onSelectModelListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onSelectModelListener");
                    throw null;
                }
                listener.invoke();
            }
        }
    }
}
