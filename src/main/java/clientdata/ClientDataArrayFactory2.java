package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.IntFunction;

import o9.P0;
import o9.t0_2;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Creates an empty typed array whose component type is chosen by operation code. It fits where a
 * generator such as Stream.toArray or Collection.toArray expects an IntFunction. Unlike its
 * sibling classes it holds no client data.
 */
public final class ClientDataArrayFactory2
	implements IntFunction<Object> {
	public final int operation;

	public ClientDataArrayFactory2(int operation) {
		this.operation = operation;
	}

	@Override
	public final Object apply(int l) {
		// Several codes share a component type: 2, 3, 15, 19 and 27 all produce BigInteger arrays.
		// Codes outside 0 to 28 produce P0 arrays.
		return switch (this.operation) {
			case 0 -> {
				// Each branch reads CTClientDataImpl.a and discards it; the returned array does
				// not depend on that value.
				var ignored = CTClientDataImpl.a;
				// All slots start as null, and a negative length throws
				// NegativeArraySizeException.
				yield (new String[l]);
			}
			case 1 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 2 -> {
				var ignored = CTClientDataImpl.a;
				yield (new BigInteger[l]);
			}
			case 3 -> {
				var ignored = CTClientDataImpl.a;
				yield (new BigInteger[l]);
			}
			case 4 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank[l]);
			}
			case 5 -> {
				var ignored = CTClientDataImpl.a;
				yield (new t0_2[l]);
			}
			case 6 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank[l]);
			}
			case 7 -> {
				var ignored = CTClientDataImpl.a;
				yield (new P0[l]);
			}
			case 8 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank[l]);
			}
			case 9 -> {
				var ignored = CTClientDataImpl.a;
				yield (new t0_2[l]);
			}
			case 10 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank[l]);
			}
			case 11 -> {
				var ignored = CTClientDataImpl.a;
				yield (new t0_2[l]);
			}
			case 12 -> {
				var ignored = CTClientDataImpl.a;
				yield (new String[l]);
			}
			case 13 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 14 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank[l]);
			}
			case 15 -> {
				var ignored = CTClientDataImpl.a;
				yield (new BigInteger[l]);
			}
			case 16 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank[l]);
			}
			case 17 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank[l]);
			}
			case 18 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 19 -> {
				var ignored = CTClientDataImpl.a;
				yield (new BigInteger[l]);
			}
			case 20 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 21 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 22 -> {
				var ignored = CTClientDataImpl.a;
				yield (new t0_2[l]);
			}
			case 23 -> {
				var ignored = CTClientDataImpl.a;
				yield (new t0_2[l]);
			}
			case 24 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank[l]);
			}
			case 25 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank[l]);
			}
			case 26 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank.Enum[l]);
			}
			case 27 -> {
				var ignored = CTClientDataImpl.a;
				yield (new BigInteger[l]);
			}
			case 28 -> {
				var ignored = CTClientDataImpl.a;
				yield (new STTrueFalseBlank.Enum[l]);
			}
			default -> {
				var ignored = CTClientDataImpl.a;
				yield (new P0[l]);
			}
		};
	}
}
