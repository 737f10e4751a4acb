package app.ui.dialog;

import app.agent.LinkParsePresenter;

/**
 * Type 0 builds the presenter. Any other type submits the link, but only while the dialog is
 * added, so a late call after detach does nothing.
 */
public final class DeferredInitializer implements M7.a_2 {
    public final int type;
    public final ClassicLinkDialog owner;

    public DeferredInitializer(ClassicLinkDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object f() {
        switch (type) {
            case 0: {
                ClassicLinkDialog fragment = this.owner;
                N7.Intrinsics.f(fragment, "this$0");
                return new LinkParsePresenter(fragment);
            }
            default: {
                ClassicLinkDialog fragment = this.owner;
                N7.Intrinsics.f(fragment, "this$0");
                if (fragment.isAdded()) {
                    fragment.submitLink();
                }
                return z7.k_2.a;
            }
        }
    }
}
