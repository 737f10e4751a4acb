/*
 * Creates empty typed arrays of a requested length. The element type comes from an opcode fixed at
 * construction, so a generic conversion to an array can yield an array of the right runtime type.
 * The instance is a raw IntFunction, so callers receive Object and must cast the result
 * themselves. The element types in use are STTrueFalseBlank, STTrueFalseBlank.Enum, BigInteger,
 * XmlInteger, XmlString and String.
 */
package clientdata;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInteger;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Serves as an int function implementation that instantiates a new array by opcode.
 */
public final class ClientDataArrayFactory implements IntFunction
{
    /**
     * Chosen once per instance and never changed. Values 0 to 28 each have their own case, and any
     * other value falls to the default branch.
     */
    public final int opcode;

    public ClientDataArrayFactory(int opcode)
    {
        this.opcode = opcode;
    }

    /**
     * Allocates a fresh array of exactly size elements, all null. A negative size makes the array
     * creation throw NegativeArraySizeException. For example, an instance built with opcode 12 and
     * called with 3 returns a String[3].
     */
    public final Object apply(int size)
    {
        switch (opcode)
        {
            // Any opcode outside 0 to 28, such as -1 or 29, yields a BigInteger array, the same
            // type case 1 produces.
            default:
                return new BigInteger[size];
            case 0:
                return new STTrueFalseBlank.Enum[size];
            case 1:
                return new BigInteger[size];
            case 2:
                return new STTrueFalseBlank[size];
            case 3:
                return new STTrueFalseBlank[size];
            case 4:
                return new STTrueFalseBlank[size];
            case 5:
                return new STTrueFalseBlank[size];
            case 6:
                return new XmlInteger[size];
            case 7:
                return new STTrueFalseBlank.Enum[size];
            case 8:
                return new XmlString[size];
            case 9:
                return new STTrueFalseBlank[size];
            case 10:
                return new STTrueFalseBlank.Enum[size];
            case 11:
                return new STTrueFalseBlank.Enum[size];
            case 12:
                return new String[size];
            case 13:
                return new STTrueFalseBlank.Enum[size];
            case 14:
                return new XmlString[size];
            case 15:
                return new STTrueFalseBlank[size];
            case 16:
                return new XmlInteger[size];
            case 17:
                return new XmlInteger[size];
            case 18:
                return new STTrueFalseBlank[size];
            case 19:
                return new STTrueFalseBlank.Enum[size];
            case 20:
                return new BigInteger[size];
            case 21:
                return new BigInteger[size];
            case 22:
                return new STTrueFalseBlank[size];
            case 23:
                return new STTrueFalseBlank.Enum[size];
            case 24:
                return new STTrueFalseBlank[size];
            case 25:
                return new STTrueFalseBlank[size];
            case 26:
                return new String[size];
            case 27:
                return new String[size];
            case 28:
                return new String[size];
        }
    }
}
