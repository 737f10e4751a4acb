/*
 * Maps an Integer index to either reading or inserting a certified role on a
 * CertifiedRolesListTypeImpl, with the choice fixed by the selector passed to the constructor.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CertifiedRolesListTypeImpl;

/** Adapter per i metodi indicizzati di CertifiedRolesListTypeImpl.
    Codici selettori:
    0 getCertifiedRoleArray
    altri insertNewCertifiedRole
*/
public final class CertifiedRolesListFunction implements Function {
    public final int                        selector;
    public final CertifiedRolesListTypeImpl target;

    public CertifiedRolesListFunction(final CertifiedRolesListTypeImpl target,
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
                return target.getCertifiedRoleArray(i);
            // Every selector but 0, for instance 1 or -1, inserts a new certified role at i and
            // returns what the insert yields.
            default:
                return target.insertNewCertifiedRole(i);
        }
    }
}
