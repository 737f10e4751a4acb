/*
 * Maps an Integer index to a call on a ClaimedRolesListTypeImpl: selector 0 reads the claimed role
 * at that index, and any other selector inserts a new one there; the call's result is returned.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;

public final class ClaimedRolesListFunction implements Function {
    public final int                        selector;
    public final ClaimedRolesListTypeImpl   target;

    public ClaimedRolesListFunction(final ClaimedRolesListTypeImpl target,
                                    final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException.
        final int i = ((Integer) obj).intValue();
        switch(selector) {
            case 0:
                return target.getClaimedRoleArray(i);
            default:
                return target.insertNewClaimedRole(i);
        }
    }
}
