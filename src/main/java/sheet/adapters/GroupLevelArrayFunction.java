/*
 * Wraps a group-levels bean as a Function on a boxed index. Mode 0 returns the group level already
 * at that index, and any other mode inserts a new group level there and returns it. The unboxing
 * cast throws on a null or non-Integer index.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupLevelsImpl;

/**
 * Lambda for {@link CTGroupLevelsImpl#getGroupLevelArray(int)} and
 * {@link CTGroupLevelsImpl#insertNewGroupLevel(int)}
 */
public final class GroupLevelArrayFunction implements Function<Object, Object> {
    public final int mode;
    public final CTGroupLevelsImpl target;
    
    public GroupLevelArrayFunction(final CTGroupLevelsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object integer) {
        switch (this.mode) {
            case 0:
                return target.getGroupLevelArray((int) integer);
            default:
                return target.insertNewGroupLevel((int) integer);
        }
    }
}
