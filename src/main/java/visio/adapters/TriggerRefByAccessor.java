/*
 * Wraps a trigger so its RefBy children can be read by index when op is 0 or inserted at that
 * index for any other op, all through a raw Function.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TriggerTypeImpl;

import java.util.function.Function;

public final class TriggerRefByAccessor implements Function {
    public final int op;
    public final TriggerTypeImpl triggerType;

    public TriggerRefByAccessor(TriggerTypeImpl triggerType, int op) {
        this.op = op;
        this.triggerType = triggerType;
    }

    @Override
    public final Object apply(Object i) {
        switch (op) {
            case 0:
                // The (int) cast unboxes the argument and throws if it is null or not an Integer.
                return triggerType.getRefByArray((int)i);
            default:
                return triggerType.insertNewRefBy((int)i);
        }
    }
}
