/*
 * Each instance is bound to one LinkGenerationFragment and one kind for its lifetime, and invoke
 * branches on that kind every time it is called.
 */
package app.ui.dialog;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import app.agent.LinkParsePresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 for three LinkGenerationFragment lambdas, chosen by kind: 0 submits the task, 1
 * reads the link argument, any other value builds a LinkParsePresenter.
 */
public final class FragmentLambda implements Function0 {
    /**
     * Fixed at construction; 0 and 1 select their cases, and every other value falls to the
     * default case.
     */
    public final int kind;
    public final LinkGenerationFragment owner;

    public FragmentLambda(LinkGenerationFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // Each case first checks the owner with Intrinsics, which throws if the owner is null.
        switch (this.kind) {
            case 0: {
                LinkGenerationFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Once the fragment is no longer added, the call is a no-op that still returns
                // Unit.
                if (fragment.isAdded()) {
                    fragment.submitTask();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.getArguments();
                // Missing arguments or a missing "link" key give an empty string, so callers never
                // receive null.
                String string = arguments != null ? arguments.getString("link") : null;
                return string == null ? "" : string;
            }
            default: {
                LinkGenerationFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A new presenter is built on every call, not cached.
                return new LinkParsePresenter(fragment);
            }
        }
    }
}
