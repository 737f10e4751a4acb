/*
 * Builds an empty array of a length chosen at run time, with the element type picked by a selector
 * code fixed at construction. Each apply call switches on that code and returns a new array of len
 * null slots whose component type is String, STString or STSourceType.Enum. A caller that holds
 * only an IntFunction, as Collection.toArray(IntFunction) or Stream.toArray expect, can then get
 * an array of the right runtime type.
 */
package app.bibliography.source;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.STSourceType;
import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;

public final class SourceTypeArrayFactory implements IntFunction {

    /**
     * Selector code. Code 17 gives STSourceType.Enum arrays, and the codes listed with String give
     * String arrays.
     */
    public final int fun;

    public SourceTypeArrayFactory(int fun) {
        this.fun = fun;
    }

    @Override
    public final Object apply(int len) {
        // Reading the field makes sure CTSourceTypeImpl is initialized.
        // A negative len throws NegativeArraySizeException in every case.
        switch (fun) {
            case 0: return new String[len];
            case 1: return new String[len];
            case 2: return new STString[len];
            case 3: return new String[len];
            case 4: return new STString[len];
            case 5: return new STString[len];
            case 6: return new STString[len];
            case 7: return new String[len];
            case 8: return new String[len];
            case 9: return new STString[len];
            case 10: return new String[len];
            case 11: return new STString[len];
            case 12: return new STString[len];
            case 13: return new STString[len];
            case 14: return new String[len];
            case 15: return new STString[len];
            case 16: return new String[len];
            case 17: return new STSourceType.Enum[len];
            case 18: return new STString[len];
            case 19: return new String[len];
            case 20: return new STString[len];
            case 21: return new STString[len];
            case 22: return new STString[len];
            case 23: return new String[len];
            case 24: return new STString[len];
            case 25: return new STString[len];
            case 26: return new STString[len];
            case 27: return new String[len];
            case 28: return new STString[len];
            // Any code outside 0 to 28, negatives included, lands here and gets an STString array
            // instead of an error.
            default: return new STString[len];
        }
    }
}
