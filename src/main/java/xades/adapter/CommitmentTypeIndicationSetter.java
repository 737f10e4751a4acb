/*
 * Writes an object reference at an Integer index of a CommitmentTypeIndicationTypeImpl, either
 * through a set call or through insertObjectReference, as chosen by the constructor's selector.
 */
package xades.adapter;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlAnyURI;

import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;

public final class CommitmentTypeIndicationSetter implements BiConsumer {
    public final int                        selector;
    public final CommitmentTypeIndicationTypeImpl target;

    public CommitmentTypeIndicationSetter(final CommitmentTypeIndicationTypeImpl target,
                                          final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object value) {
        final int i = ((Integer) obj).intValue();
        // Selector 0 takes an XmlAnyURI and every other selector takes a String; a value of the
        // other kind throws ClassCastException before target changes.
        switch(selector) {
            case 0:
                target.xsetObjectReferenceArray(i, (XmlAnyURI)value);
                break;
            case 1:
                target.setObjectReferenceArray(i, (String)value);
                break;
            default:
                target.insertObjectReference(i, (String)value);
                break;
        }
    }
}
