/*
 * Replaces the entry at an Integer index in one list of an OtherTimeStampTypeImpl: 0 is the
 * encapsulated time-stamp list, 1 the reference-info list, and any other value the XML time-stamp
 * list.
 */
package xades.adapter;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.ReferenceInfoType;
import org.etsi.uri.x01903.v13.impl.OtherTimeStampTypeImpl;

public final class OtherTimeStampSetter implements BiConsumer {
    public final int                        selector;
    public final OtherTimeStampTypeImpl target;

    public OtherTimeStampSetter(final OtherTimeStampTypeImpl target,
                                final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object idx, Object value) {
        final int i = ((Integer) idx).intValue();
        // Each branch casts the value to its list's element type, so an AnyType passed with
        // selector 1 throws ClassCastException before anything is set.
        switch(selector) {
            case 0:
                target.setEncapsulatedTimeStampArray(i, (EncapsulatedPKIDataType)value);
                break;
            case 1:
                target.setReferenceInfoArray(i, (ReferenceInfoType)value);
                break;
            // Selector 2 and every unlisted value, negatives included, write an XML time stamp.
            default:
                target.setXMLTimeStampArray(i, (AnyType)value);
                break;
        }
    }
}
