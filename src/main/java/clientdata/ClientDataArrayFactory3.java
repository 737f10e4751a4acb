/*
 * Chooses an array element type from an integer selector fixed at construction and creates an
 * empty array of that type with the requested length. The raw IntFunction signature returns
 * Object, so callers cast the result.
 */
package clientdata;

import java.math.BigInteger;
import java.util.function.IntFunction;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInteger;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/** Creates an array of the given length, its element type chosen by selector. */
public final class ClientDataArrayFactory3
implements IntFunction
{
@Override
public Object apply(int value)
{
// Each selector from 0 to 28 names a type, and several share one: 4, 6 and 10 all give XmlString
// arrays. Any other selector gives an STTrueFalseBlank.Enum array. A negative length throws
// NegativeArraySizeException.
switch (selector)
{
case 0:
return new STTrueFalseBlank.Enum[value];
case 1:
return new String[value];
case 2:
return new STTrueFalseBlank[value];
case 3:
return new STTrueFalseBlank.Enum[value];
case 4:
return new XmlString[value];
case 5:
return new BigInteger[value];
case 6:
return new XmlString[value];
case 7:
return new String[value];
case 8:
return new STTrueFalseBlank[value];
case 9:
return new String[value];
case 10:
return new XmlString[value];
case 11:
return new String[value];
case 12:
return new XmlString[value];
case 13:
return new BigInteger[value];
case 14:
return new XmlInteger[value];
case 15:
return new XmlString[value];
case 16:
return new String[value];
case 17:
return new String[value];
case 18:
return new String[value];
case 19:
return new XmlString[value];
case 20:
return new STTrueFalseBlank[value];
case 21:
return new XmlInteger[value];
case 22:
return new XmlString[value];
case 23:
return new STTrueFalseBlank[value];
case 24:
return new STTrueFalseBlank.Enum[value];
case 25:
return new XmlInteger[value];
case 26:
return new BigInteger[value];
case 27:
return new String[value];
case 28:
return new STTrueFalseBlank.Enum[value];
default:
return new STTrueFalseBlank.Enum[value];
}
}

/**
 * Final, so the element type never changes for one instance.
 */
public final int selector;

public ClientDataArrayFactory3(int selector)
{
this.selector = selector;
}
}
