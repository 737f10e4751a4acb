/*
 * Creates an empty array of a requested length whose component type, String or STString, is picked
 * by the operation code, and returns it as Object. As an IntFunction it has the shape of an array
 * generator such as Stream.toArray takes, where the array type must match the elements collected.
 */
package app.bibliography.source;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;

public final class SourceArrayFactory implements IntFunction {

    /** Selects whether a String or an STString array is created. */
    public final int operation;

    public SourceArrayFactory(final int operation) {
        this.operation = operation;
    }

    /**
     * A negative length makes the array creation throw NegativeArraySizeException; a length of
     * zero gives an empty array.
     */
    @Override
    public Object apply(final int value) {
        // Codes 2, 3, 8, 10, 11, 13, 16, 18, 20, 21, 23, 25 and 27 yield STString arrays; every
        // other code, including any outside 0 to 28, yields a String array. For example, operation
        // 8 with value 3 returns a new STString[3] whose slots are all null.
        switch (this.operation) {
            case 0:
                return new String[value];
            case 1:
                return new String[value];
            case 2:
                return new STString[value];
            case 3:
                return new STString[value];
            case 4:
                return new String[value];
            case 5:
                return new String[value];
            case 6:
                return new String[value];
            case 7:
                return new String[value];
            case 8:
                return new STString[value];
            case 9:
                return new String[value];
            case 10:
                return new STString[value];
            case 11:
                return new STString[value];
            case 12:
                return new String[value];
            case 13:
                return new STString[value];
            case 14:
                return new String[value];
            case 15:
                return new String[value];
            case 16:
                return new STString[value];
            case 17:
                return new String[value];
            case 18:
                return new STString[value];
            case 19:
                return new String[value];
            case 20:
                return new STString[value];
            case 21:
                return new STString[value];
            case 22:
                return new String[value];
            case 23:
                return new STString[value];
            case 24:
                return new String[value];
            case 25:
                return new STString[value];
            case 26:
                return new String[value];
            case 27:
                return new STString[value];
            case 28:
                return new String[value];
            default:
                return new String[value];
        }
    }
}
