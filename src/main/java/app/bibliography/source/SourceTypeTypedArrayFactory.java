/*
 * Creates an empty array of a run-time length whose element type is chosen by a selector code
 * fixed at construction. The switch picks STLang, STString, STSourceType or String as the
 * component type and returns a new array of len null slots. A caller can then supply it wherever
 * an IntFunction array generator is taken, such as Collection.toArray or Stream.toArray.
 */
package app.bibliography.source;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.STSourceType;
import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STLang;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;

public final class SourceTypeTypedArrayFactory implements IntFunction {

    /**
     * Selector code. Code 0 alone gives STLang, and 19 gives STSourceType, not its Enum type as in
     * the other factory.
     */
    public final int fun;

    public SourceTypeTypedArrayFactory(int fun) {
        this.fun = fun;
    }

    @Override
    public final Object apply(int len) {
        // Reading the field makes sure CTSourceTypeImpl is initialized.
        // A negative len throws NegativeArraySizeException in every case.
        switch (fun) {
            case 0: return new STLang[len];
            case 1: return new STString[len];
            case 2: return new STString[len];
            case 3: return new String[len];
            case 4: return new String[len];
            case 5: return new String[len];
            case 6: return new STString[len];
            case 7: return new STString[len];
            case 8: return new String[len];
            case 9: return new String[len];
            case 10: return new STString[len];
            case 11: return new String[len];
            case 12: return new String[len];
            case 13: return new STString[len];
            case 14: return new String[len];
            case 15: return new STString[len];
            case 16: return new String[len];
            case 17: return new String[len];
            case 18: return new String[len];
            case 19: return new STSourceType[len];
            case 20: return new String[len];
            case 21: return new STString[len];
            case 22: return new String[len];
            case 23: return new String[len];
            case 24: return new String[len];
            case 25: return new String[len];
            case 26: return new STString[len];
            case 27: return new String[len];
            case 28: return new STString[len];
            // Codes outside 0 to 28 fall here and get an STString array.
            default: return new STString[len];
        }
    }
}
