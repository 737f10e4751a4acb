/*
 * Wraps a group-members bean as a Function on a boxed index. Mode 0 returns the member stored at
 * that index, and any other mode inserts a new member there and returns it. A null or non-Integer
 * argument makes the unboxing cast throw.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGroupMembersImpl;

/**
 * Lambda for {@link CTGroupMembersImpl#getGroupMemberArray(int)} and
 * {@link CTGroupMembersImpl#insertNewGroupMember(int)}
 */
public final class GroupMemberArrayFunction implements Function<Object, Object> {
    public final int mode;
    public final CTGroupMembersImpl target;
    
    public GroupMemberArrayFunction(final CTGroupMembersImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object integer) {
        switch (mode) {
            case 0:
                return target.getGroupMemberArray((int) integer);
            default:
                return target.insertNewGroupMember((int) integer);
        }
    }
}
