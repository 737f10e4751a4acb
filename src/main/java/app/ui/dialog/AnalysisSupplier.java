package app.ui.dialog;

import app.agent.ContentPresenter;

/**
 * type 0 builds the fragment's ContentPresenter. Any other type triggers generation and returns
 * z7.k_2.a.
 */
public final class AnalysisSupplier implements M7.a_2 {
    public final int type;
    public final FreeTextFragment fragment;

    public AnalysisSupplier(FreeTextFragment freeTextFragment, int i) {
        this.type = i;
        this.fragment = freeTextFragment;
    }

    @Override
    public final Object f() {
        switch (this.type) {
            case 0:
                FreeTextFragment freeTextFragment = this.fragment;
                N7.g.f(freeTextFragment, "this$0");
                return new ContentPresenter(freeTextFragment);
            default:
                FreeTextFragment freeTextFragment2 = this.fragment;
                N7.g.f(freeTextFragment2, "this$0");
                // The call may arrive after the fragment has been removed, and then generation is
                // skipped.
                if (freeTextFragment2.isAdded()) {
                    freeTextFragment2.generateText();
                }
                return z7.k_2.a;
        }
    }
}
