/*
 * Supplies values for BaseFragment's lazy properties, chosen by kind. Kind 0 builds a new
 * AppLogger, and any other kind returns the fragment's lifecycle scope, so the scope lives as long
 * as the fragment rather than its view.
 */
package app.attach;

import androidx.lifecycle.LifecycleOwnerKt;

import app.logging.AppLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    public LazyProvider(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return new AppLogger();
            default:
                BaseFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                return LifecycleOwnerKt.getLifecycleScope(this$02);
        }
    }
}
