/*
 * Deletes the entry at an Integer index from one list of a GenericTimeStampTypeImpl, using the
 * numbering shared with GenericTimeStampSetter and GenericTimeStampSizer rather than that of
 * GenericTimeStampFunction.
 */
package xades.adapter;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

public final class GenericTimeStampRemover implements Consumer {
    public final int                        selector;
    public final GenericTimeStampTypeImpl target;

    public GenericTimeStampRemover(final GenericTimeStampTypeImpl target,
                                   final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object ipos) {
        // A non-Integer or null index fails here before anything is removed.
        final int i = ((Integer) ipos).intValue();
        switch(selector) {
            case 0:
                target.removeReferenceInfo(i);
                break;
            case 1:
                target.removeXMLTimeStamp(i);
                break;
            case 2:
                target.removeInclude(i);
                break;
            // Selector 3 and every unlisted value remove an encapsulated time stamp.
            default:
                target.removeEncapsulatedTimeStamp(i);
                break;
        }
    }
}
