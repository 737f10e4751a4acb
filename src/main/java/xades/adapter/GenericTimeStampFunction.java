/*
 * Routes an Integer index to one indexed read or insert on a GenericTimeStampTypeImpl, covering
 * its include, reference-info, XML time-stamp and encapsulated time-stamp lists. The selector is
 * fixed at construction, and its numbering belongs to this class alone: GenericTimeStampRemover,
 * GenericTimeStampSetter and GenericTimeStampSizer use another scheme, in which 0 means reference
 * info.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

/** Adapter per i metodi indicizzati di GenericTimeStampTypeImpl.
    Codici selettori:
    0 getIncludeArray
    1 getReferenceInfoArray
    2 insertNewReferenceInfo
    3 getXMLTimeStampArray
    4 insertNewXMLTimeStamp
    5 insertNewInclude
    6 getEncapsulatedTimeStampArray
    altri insertNewEncapsulatedTimeStamp
*/
public final class GenericTimeStampFunction implements Function {
    public final int                        selector;
    public final GenericTimeStampTypeImpl target;

    public GenericTimeStampFunction(final GenericTimeStampTypeImpl target,
                                    final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object idx) {
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException.
        final int i = ((Integer) idx).intValue();
        switch(selector) {
            case 0:
                return target.getIncludeArray(i);
            case 1:
                return target.getReferenceInfoArray(i);
            case 2:
                return target.insertNewReferenceInfo(i);
            case 3:
                return target.getXMLTimeStampArray(i);
            case 4:
                return target.insertNewXMLTimeStamp(i);
            case 5:
                return target.insertNewInclude(i);
            case 6:
                return target.getEncapsulatedTimeStampArray(i);
            // Selector 7 or any value not listed above inserts a new encapsulated time stamp.
            default:
                return target.insertNewEncapsulatedTimeStamp(i);
        }
    }
}
