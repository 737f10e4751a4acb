/*
 * Lazy initialiser for ListPresenter: each invoke builds a new presenter around the
 * ListPresenter's view, a GenerateTaskPresenter for kind 0 and an AiGeneratePresenter for any
 * other kind.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.agent.AiGeneratePresenter;
import app.agent.GenerateTaskPresenter;

public final class ServiceFactory implements Function0 {
    public final int kind;
    public final ListPresenter presenter;

    public ServiceFactory(ListPresenter listPresenter, int i) {
        this.kind = i;
        this.presenter = listPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ListPresenter listPresenter = this.presenter;
                // Throws NullPointerException if the factory was built with a null presenter.
                Intrinsics.checkNotNullParameter(listPresenter, "this$0");
                return new GenerateTaskPresenter(listPresenter.view);
            // Any kind other than 0 lands here, not only 1.
            default:
                ListPresenter listPresenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(listPresenter2, "this$0");
                return new AiGeneratePresenter(listPresenter2.view);
        }
    }
}
