package sheet.adapters;

import java.util.function.Function;

/**
 * Lets callers reach the mp children of a CTMemberPropertiesImpl through a raw Function from an
 * Integer index. Kind 0 returns the existing mp element, and any other kind inserts a new one at
 * that position.
 */
public final class MemberPropertyArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMemberPropertiesImpl target;

    public MemberPropertyArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMemberPropertiesImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // Any nonzero kind, negatives included, takes the insert branch.
        switch (kind) {
            case 0:
                return target.getMpArray((int) i);
            default:
                return target.insertNewMp((int) i);
        }
    }
}
