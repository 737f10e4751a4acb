/*
 * Allocates arrays by a fixed kind. The constructor stores the kind, and apply(n) returns a new
 * array of length n whose component type depends on it. New array elements are null, or null inner
 * arrays for the byte case. A negative n throws NegativeArraySizeException. Kind 2 is the
 * exception: it builds a string from n instead of an array.
 */
package app.ooxml.adapters;

import java.util.function.IntFunction;

import org.apache.xmlbeans.SchemaModelGroup;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.SchemaAttributeGroup;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaIdentityConstraint;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;

public final class ArrayFactory implements IntFunction {

    /**
     * Selects the array type. Several values share a type (for example 0, 3, 5, 7, 10, 23, 25 and
     * 28 all give String[]), and any value outside 0 through 28 gives XmlString[].
     */
    public final int kind;


    public ArrayFactory(
        final int kind
    ) {

        this.kind = kind;
    }


    /**
     * Returns Object so both arrays and the kind-2 string fit one signature. With kind 2, n = 65
     * yields "A", and an n that is not a valid code point makes appendCodePoint throw
     * IllegalArgumentException.
     */
    @Override
    public final Object apply(
        final int n
    ) {

        return switch (
            this.kind
        ) {

            case 0 -> new String[n];
            case 1 -> new XmlString[n];
            // Not an array: turns the code point into a one-character string.
            case 2 -> new StringBuilder()
                .appendCodePoint(n)
                .toString();
            case 3 -> new String[n];
            case 4 -> new STXstring[n];
            case 5 -> new String[n];
            case 6 -> new STFormula[n];
            case 7 -> new String[n];
            case 8 -> new XmlString[n];
            case 9 -> new STXstring[n];
            case 10 -> new String[n];

            case 11 -> new SchemaGlobalAttribute[n];

            case 12 -> new SchemaAttributeGroup[n];

            case 13 -> new SchemaType[n];

            case 14 -> new SchemaModelGroup[n];

            case 15 -> new SchemaType[n];

            case 16 -> new SchemaType[n];

            case 17 -> new SchemaGlobalElement[n];

            case 18 -> new SchemaAttributeGroup[n];

            case 19 -> new SchemaIdentityConstraint[n];

            case 20 -> new SchemaType[n];

            case 21 -> new SchemaModelGroup[n];

            case 22 -> new XmlString[n];
            case 23 -> new String[n];
            case 24 -> new XmlString[n];
            case 25 -> new String[n];
            // Only the outer dimension is allocated. Each of the n slots holds null until a byte
            // array is stored there.
            case 26 -> new byte[n][];

            case 27 -> new XmlBase64Binary[n];

            case 28 -> new String[n];

            // Also reached by negative kinds, so an unexpected kind yields an XmlString[] rather
            // than an error.
            default -> new XmlString[n];
        };
    }
}
