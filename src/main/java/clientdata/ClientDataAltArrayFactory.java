/*
 * Maps an integer selector, fixed at construction, to one array element type and creates an empty
 * array of that type whose length is the argument to apply. The raw IntFunction interface makes
 * apply return Object, so callers must cast the result to the array type they expect.
 */
package clientdata;

import com.microsoft.schemas.office.excel.STCF;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInteger;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/** Creates an array of the given length, its element type chosen by selector. */
public final class ClientDataAltArrayFactory
implements IntFunction
{
@Override
public Object apply(int value)
{
// Selectors 0 through 28 each name a type explicitly. Any other value, such as 29 or -1, falls to
// the default and yields a String array. A negative length throws NegativeArraySizeException, and
// zero gives an empty array.
switch (selector)
{
case 0:
return new XmlString[value];
case 1:
return new STTrueFalseBlank[value];
case 2:
return new XmlInteger[value];
case 3:
return new XmlString[value];
case 4:
return new String[value];
case 5:
return new STTrueFalseBlank.Enum[value];
case 6:
return new STTrueFalseBlank.Enum[value];
case 7:
return new STTrueFalseBlank.Enum[value];
case 8:
return new String[value];
case 9:
return new STTrueFalseBlank.Enum[value];
case 10:
return new BigInteger[value];
case 11:
return new STCF[value];
case 12:
return new STTrueFalseBlank.Enum[value];
case 13:
return new STTrueFalseBlank[value];
case 14:
return new STTrueFalseBlank.Enum[value];
case 15:
return new STTrueFalseBlank[value];
case 16:
return new STTrueFalseBlank.Enum[value];
case 17:
return new STTrueFalseBlank[value];
case 18:
return new STTrueFalseBlank[value];
case 19:
return new BigInteger[value];
case 20:
return new STTrueFalseBlank.Enum[value];
case 21:
return new String[value];
case 22:
return new XmlString[value];
case 23:
return new STString[value];
case 24:
return new STString[value];
case 25:
return new String[value];
case 26:
return new String[value];
case 27:
return new String[value];
case 28:
return new STString[value];
default:
return new String[value];
}
}

public final int selector;

public ClientDataAltArrayFactory(int selector)
{
this.selector = selector;
}
}
