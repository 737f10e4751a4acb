/*
 * Replaces the entry at an Integer index in one list of a GenericTimeStampTypeImpl, using the same
 * selector numbering as GenericTimeStampRemover and GenericTimeStampSizer rather than that of
 * GenericTimeStampFunction.
 */
package xades.adapter;

import java.util.function.BiConsumer;

import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.IncludeType;
import org.etsi.uri.x01903.v13.ReferenceInfoType;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

public final class GenericTimeStampSetter implements BiConsumer {
    public final int                        selector;
    public final GenericTimeStampTypeImpl target;

    public GenericTimeStampSetter(final GenericTimeStampTypeImpl target,
                                  final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object idx, Object value) {
        final int i = ((Integer) idx).intValue();
        // Each branch casts the value to its list's element type; for example, selector 2 needs an
        // IncludeType, and a ReferenceInfoType there throws ClassCastException.
        switch(selector) {
            case 0:
                target.setReferenceInfoArray(i, (ReferenceInfoType)value);
                break;
            case 1:
                target.setXMLTimeStampArray(i, (AnyType)value);
                break;
            case 2:
                target.setIncludeArray(i, (IncludeType)value);
                break;
            // Selector 3 and all unlisted values write an encapsulated time stamp.
            default:
                target.setEncapsulatedTimeStampArray(i, (EncapsulatedPKIDataType)value);
                break;
        }
    }
}
