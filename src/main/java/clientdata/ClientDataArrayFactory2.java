/*
 * Maps an integer operation code to a new, empty array of one fixed element type: String,
 * STTrueFalseBlank, STTrueFalseBlank.Enum, BigInteger, XmlInteger or XmlString. The code is fixed
 * at construction, so one instance always produces the same element type, and apply only supplies
 * the length. The array comes back typed as Object, so a caller must cast it to the matching array
 * type.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInteger;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataArrayFactory2
	implements IntFunction<Object> {
	/**
	 * Selects the element type, and several codes share one type: codes 2, 3, 15, 19 and 27 all
	 * give BigInteger[].
	 */
	public final int operation;

	public ClientDataArrayFactory2(int operation) {
		this.operation = operation;
	}

	@Override
	public final Object apply(int l) {
		// Codes 0 through 28 are matched one by one; any other value, negatives included, falls to
		// the default and yields XmlString[], which code 7 also yields.
		return switch (this.operation) {
			case 0 -> {
				// Each branch reads CTClientDataImpl.a and discards it; the returned array does
				// not depend on that value.
				// All slots start as null, and a negative length throws
				// NegativeArraySizeException.
				yield (new String[l]);
			}
			case 1 -> {
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 2 -> {
				yield (new BigInteger[l]);
			}
			case 3 -> {
				yield (new BigInteger[l]);
			}
			case 4 -> {
				yield (new STTrueFalseBlank[l]);
			}
			case 5 -> {
				yield (new XmlInteger[l]);
			}
			case 6 -> {
				yield (new STTrueFalseBlank[l]);
			}
			case 7 -> {
				yield (new XmlString[l]);
			}
			case 8 -> {
				yield (new STTrueFalseBlank[l]);
			}
			case 9 -> {
				yield (new XmlInteger[l]);
			}
			case 10 -> {
				yield (new STTrueFalseBlank[l]);
			}
			case 11 -> {
				yield (new XmlInteger[l]);
			}
			case 12 -> {
				yield (new String[l]);
			}
			case 13 -> {
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 14 -> {
				yield (new STTrueFalseBlank[l]);
			}
			case 15 -> {
				yield (new BigInteger[l]);
			}
			case 16 -> {
				yield (new STTrueFalseBlank[l]);
			}
			case 17 -> {
				yield (new STTrueFalseBlank[l]);
			}
			case 18 -> {
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 19 -> {
				yield (new BigInteger[l]);
			}
			case 20 -> {
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 21 -> {
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 22 -> {
				yield (new XmlInteger[l]);
			}
			case 23 -> {
				yield (new XmlInteger[l]);
			}
			case 24 -> {
				yield (new STTrueFalseBlank[l]);
			}
			case 25 -> {
				yield (new STTrueFalseBlank[l]);
			}
			case 26 -> {
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 27 -> {
				yield (new BigInteger[l]);
			}
			case 28 -> {
				yield (new STTrueFalseBlank.Enum[l]);
			}
			default -> {
				yield (new XmlString[l]);
			}
		};
	}
}
