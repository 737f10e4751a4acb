/*
 * Routes an Integer index to one indexed read or insert on an OtherTimeStampTypeImpl across its
 * reference-info, encapsulated time-stamp and XML time-stamp lists. The selector is fixed at
 * construction, and its numbers differ from those of OtherTimeStampSetter, where 0 means the
 * encapsulated time-stamp list rather than reference info.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.OtherTimeStampTypeImpl;

/** Adapter per i metodi indicizzati di OtherTimeStampTypeImpl.
    Codici selettori:
    0 getReferenceInfoArray
    1 getEncapsulatedTimeStampArray
    2 insertNewEncapsulatedTimeStamp
    3 insertNewReferenceInfo
    4 getXMLTimeStampArray
    altri insertNewXMLTimeStamp
*/
public final class OtherTimeStampFunction implements Function {
    public final int                        selector;
    public final OtherTimeStampTypeImpl target;

    public OtherTimeStampFunction(final OtherTimeStampTypeImpl target,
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
                return target.getReferenceInfoArray(i);
            case 1:
                return target.getEncapsulatedTimeStampArray(i);
            case 2:
                return target.insertNewEncapsulatedTimeStamp(i);
            case 3:
                return target.insertNewReferenceInfo(i);
            case 4:
                return target.getXMLTimeStampArray(i);
            // Selector 5 or any value not listed above inserts a new XML time stamp at i.
            default:
                return target.insertNewXMLTimeStamp(i);
        }
    }
}
