/*
 * Writes an integer at an Integer index of an IntegerListTypeImpl: selector 0 sets from an
 * XmlInteger, 1 sets from a BigInteger, and any other value calls insertInt with a BigInteger.
 */
package xades.adapter;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;

import org.etsi.uri.x01903.v13.impl.IntegerListTypeImpl;

public final class IntegerListSetter implements BiConsumer {
    public final int                        selector;
    public final IntegerListTypeImpl target;

    public IntegerListSetter(final IntegerListTypeImpl target,
                             final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object idx, Object value) {
        final int i = ((Integer) idx).intValue();
        // The value must match its branch: a boxed Integer or Long is not a BigInteger and throws
        // ClassCastException in the BigInteger branches.
        switch(selector) {
            case 0:
                target.xsetIntArray(i, (XmlInteger)value);
                break;
            case 1:
                target.setIntArray(i, (BigInteger)value);
                break;
            default:
                target.insertInt(i, (BigInteger)value);
                break;
        }
    }
}
