/*
 * Wraps a FreeTextFragment in a no-argument Kotlin function whose behaviour is fixed by an integer
 * code given at construction. This lets one class serve both as a factory for the fragment's
 * presenter and as a callback that starts generation.
 */
package app.ui.dialog;

import app.agent.ContentPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 builds the fragment's ContentPresenter. Any other type triggers generation and returns
 * kotlin.Unit.INSTANCE.
 */
public final class AnalysisSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final FreeTextFragment fragment;

    public AnalysisSupplier(FreeTextFragment freeTextFragment, int i) {
        this.type = i;
        this.fragment = freeTextFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                FreeTextFragment freeTextFragment = this.fragment;
                Intrinsics.checkNotNullParameter(freeTextFragment, "this$0");
                return new ContentPresenter(freeTextFragment);
            default:
                FreeTextFragment freeTextFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(freeTextFragment2, "this$0");
                // Generation runs only while the fragment is attached to its host. A call that
                // arrives after detachment still returns Unit but has no effect.
                if (freeTextFragment2.isAdded()) {
                    freeTextFragment2.generateText();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
