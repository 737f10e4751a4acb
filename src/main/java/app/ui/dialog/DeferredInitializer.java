/*
 * Supplies deferred values for the link analysis sheet as a no-argument function: type 0 builds a
 * link parse presenter bound to the sheet, and any other type submits the sheet's link and returns
 * Unit.
 */
package app.ui.dialog;

import app.agent.LinkParsePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredInitializer implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final LinkAnalysisFragment owner;

    public DeferredInitializer(LinkAnalysisFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                LinkAnalysisFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return new LinkParsePresenter(fragment);
            }
            default: {
                LinkAnalysisFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The submission is skipped once the fragment is no longer added to its host.
                if (fragment.isAdded()) {
                    fragment.submitLink();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
