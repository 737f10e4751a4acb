package xmldsig.accessors;

import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlString;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.w3.x2000.x09.xmldsig.impl.X509DataTypeImpl;

/**
 * Creates an empty array of length index with an element type chosen by op. A negative index
 * throws NegativeArraySizeException. Ops 0, 4 and 7 give byte[][], 1 to 3 Base64Value[], 5
 * String[] and 6 StringValue[]. Op 8 gives SchemaEntryValue[] and the default gives String[], and
 * both read DownloadedSchemaEntryImpl instead.
 */
public final class ArrayFactory implements IntFunction {

    public final int op;

    public ArrayFactory(int op) {
        this.op = op;
    }

    @Override
    public final Object apply(int index) {

        // each case reads the owning class's static field so that class gets initialized
        switch (op) {
            case 0: {
                // The empty body is deliberate: only the field read matters. Removing the if as
                // dead code would drop that read.
                // Only the outer array is allocated, and every byte[] slot starts as null.
                return new byte[index][];
            }
            case 1: {
                return new XmlBase64Binary[index];
            }
            case 2: {
                return new XmlBase64Binary[index];
            }
            case 3: {
                return new XmlBase64Binary[index];
            }
            case 4: {
                return new byte[index][];
            }
            case 5: {
                return new String[index];
            }
            case 6: {
                return new XmlString[index];
            }
            case 7: {
                return new byte[index][];
            }
            case 8: {
                return new XmlAnyURI[index];
            }
            default: {
                return new String[index];
            }
        }
    }
}
