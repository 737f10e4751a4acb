/*
 * Consumer whose behaviour is fixed by i at construction, with target cast to a different type in
 * each case: 0 adds each value to a TreeSet, 1 looks up a list for each name and walks a TreeSet
 * held on the target, and any other value adds to a HashSet.
 */
package app.logging;

import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Consumer;

// 按 i 分派的 Consumer，通过 target 持有所需上下文
public final class ElementConsumer implements Consumer {
    public final int i;
    public final Object target;

    public ElementConsumer(int i, Object target) {
        this.i = i;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (i) {
            case 0:
                ((TreeSet) target).add((I8.n_2) value);
                break;
            case 1:
                String name = (String) value;
                a7.b_2 cb = (a7.b_2) target;
                List compItems = I8.p_2.b(name);
                ((TreeSet) cb.b).forEach(new I8.l_2(cb, name, compItems));
                break;
            default:
                ((HashSet) target).add((G8.n_2) value);
        }
    }
}
