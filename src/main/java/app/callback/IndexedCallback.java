package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback whose kind is fixed at construction. Kind 9 is GenerateV3Controller's
 * outline-edit hook (run when an outline row gets focus); nothing more is done for it, and no
 * other kind has a body.
 */
public final class IndexedCallback implements Function0 {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
