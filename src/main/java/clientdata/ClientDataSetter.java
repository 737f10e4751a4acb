/*
 * Stores a value at an index of a CTClientDataImpl through the set, insert or xset method picked
 * by a selector fixed at construction. Set and xset replace the element already at the index,
 * while insert adds one there. Set and insert take plain values such as BigInteger, String or
 * STTrueFalseBlank.Enum, and xset takes XMLBeans objects such as XmlInteger, XmlString,
 * XmlNonNegativeInteger or STTrueFalseBlank.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInteger;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/** Passes an index and a value to the CTClientDataImpl setter chosen by selector. */
public final class ClientDataSetter
implements BiConsumer
{
@Override
public void accept(Object ignored1, Object ignored2)
{
// The first argument is unboxed as the index and must be a non-null Integer. The second is cast to
// the type of the chosen method, so a BigInteger passed with selector 7, which expects XmlInteger,
// throws ClassCastException and nothing is written. Any selector outside 0 to 28, including
// negatives, runs insertDisabled.
switch (selector)
{
case 0:
clientData.insertAutoScale((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 1:
clientData.xsetCameraArray((int)ignored1, (STTrueFalseBlank)ignored2);
break;
case 2:
clientData.setFirstButtonArray((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 3:
clientData.insertFirstButton((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 4:
clientData.xsetSecretEditArray((int)ignored1, (STTrueFalseBlank)ignored2);
break;
case 5:
clientData.setHorizArray((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 6:
clientData.insertHoriz((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 7:
clientData.xsetSelArray((int)ignored1, (XmlInteger)ignored2);
break;
case 8:
clientData.xsetSelTypeArray((int)ignored1, (XmlString)ignored2);
break;
case 9:
clientData.xsetAccelArray((int)ignored1, (XmlInteger)ignored2);
break;
case 10:
clientData.xsetColumnArray((int)ignored1, (XmlInteger)ignored2);
break;
case 11:
clientData.setAccel2Array((int)ignored1, (BigInteger)ignored2);
break;
case 12:
clientData.insertAccel2((int)ignored1, (BigInteger)ignored2);
break;
case 13:
clientData.setValArray((int)ignored1, (BigInteger)ignored2);
break;
case 14:
clientData.insertVal((int)ignored1, (BigInteger)ignored2);
break;
case 15:
clientData.xsetAccel2Array((int)ignored1, (XmlInteger)ignored2);
break;
case 16:
clientData.setFmlaPictArray((int)ignored1, (String)ignored2);
break;
case 17:
clientData.insertFmlaPict((int)ignored1, (String)ignored2);
break;
case 18:
clientData.xsetSizeWithCellsArray((int)ignored1, (STTrueFalseBlank)ignored2);
break;
case 19:
// This is the only case taking XmlNonNegativeInteger; the other integer xset cases here take
// XmlInteger.
clientData.xsetScriptLanguageArray((int)ignored1, (XmlNonNegativeInteger)ignored2);
break;
case 20:
clientData.setHelpArray((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 21:
clientData.insertHelp((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 22:
clientData.setDDEArray((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 23:
clientData.insertDDE((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 24:
clientData.xsetDismissArray((int)ignored1, (STTrueFalseBlank)ignored2);
break;
case 25:
clientData.xsetValArray((int)ignored1, (XmlInteger)ignored2);
break;
case 26:
clientData.setDefaultArray((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 27:
clientData.xsetDropLinesArray((int)ignored1, (XmlInteger)ignored2);
break;
case 28:
clientData.setDisabledArray((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
default:
clientData.insertDisabled((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
}
}

/**
 * Final, so one instance keeps writing through the same method.
 */
public final int selector;
/**
 * Stored without copying, so writes show up in the caller's object.
 */
public final CTClientDataImpl clientData;

public ClientDataSetter(CTClientDataImpl clientData, int selector)
{
this.selector = selector;
this.clientData = clientData;
}
}
