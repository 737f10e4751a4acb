package sheet.adapters;

import java.util.function.Function;

/**
 * Makes the member children of a CTMembersImpl reachable through a raw Function keyed by an
 * Integer index. Kind 0 reads the member at that index, and other kinds insert a new member there.
 */
public final class MemberArrayFunction implements Function {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMembersImpl target;

    public MemberArrayFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMembersImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // Because the Function is raw, the compiler does not check the argument type, and the
        // mismatch surfaces only here at run time.
        switch (kind) {
            case 0:
                return target.getMemberArray((int) i);
            default:
                return target.insertNewMember((int) i);
        }
    }
}
