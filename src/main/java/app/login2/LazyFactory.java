package app.login2;

import app.log.AppLogger;

import M7.a_2;

import N7.g;

import app.export.ExportPresenter2;
import app.export.WorksSharePresenter;

import okhttp3.Call;

/**
 * Kind selects the product and the expected source type. A source of the wrong type fails on its
 * cast. The default kind returns the call's cancel state as a Boolean.
 */
public final class LazyFactory implements a_2 {
    public final int kind;
    public final Object source;

    public LazyFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                g.f((VersionPopupManager) this.source, "this$0");
                return new AppLogger();
            case 1:
                WorksSharePresenter presenter = (WorksSharePresenter) this.source;
                g.f(presenter, "this$0");
                return new ExportPresenter2(presenter.view9);
            default:
                Call call = (Call) this.source;
                g.f(call, "$call");
                return call.isCanceled();
        }
    }
}
