/*
 * A one-argument callback that stores the list it receives into the ObjectRef it was built with.
 */
package app.agent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;

public final class WordListSetter implements Function1 {
    public final int kind;
    public final ObjectRef target;

    public WordListSetter(ObjectRef ref, int v) {
        this.kind = v;
        this.target = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Both branches assign the same way, so the stored list depends only on which ref was
        // passed in. A null argument is stored as null.
        switch (kind) {
            // kind 0 stores the popular words, any other kind the recommended words
            case 0: {
                target.element = list;
                return Unit.INSTANCE;
            }
            default: {
                target.element = list;
                return Unit.INSTANCE;
            }
        }
    }
}
