/*
 * Reports the size of one list of a GenericTimeStampTypeImpl as a boxed Integer, with the selector
 * numbered as in GenericTimeStampRemover and GenericTimeStampSetter.
 */
package xades.adapter;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;

public final class GenericTimeStampSizer implements Supplier {
    public final int                        selector;
    public final GenericTimeStampTypeImpl target;

    public GenericTimeStampSizer(final GenericTimeStampTypeImpl target,
                                 final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch(selector) {
            case 0:
                return target.sizeOfReferenceInfoArray();
            case 1:
                return target.sizeOfXMLTimeStampArray();
            case 2:
                return target.sizeOfIncludeArray();
            // Selector 3 and any value not listed above give the size of the encapsulated
            // time-stamp list.
            default:
                return target.sizeOfEncapsulatedTimeStampArray();
        }
    }
}
