/*
 * Writes one value into a CTClientDataImpl at a given index, using the replace or insert method
 * picked by an integer selector fixed at construction. The selector also fixes the expected value
 * type. Plain Java values such as BigInteger, String or STTrueFalseBlank.Enum go to set and insert
 * methods, while XMLBeans types such as XmlInteger, XmlString, STCF and STTrueFalseBlank go to
 * xset methods. Nothing is returned, and any effect is on the shared clientData object.
 */
package clientdata;

import com.microsoft.schemas.office.excel.STCF;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInteger;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/** Passes an index and a value to the CTClientDataImpl setter chosen by selector. */
public final class ClientDataAltSetter
implements BiConsumer
{
@Override
public void accept(Object ignored1, Object ignored2)
{
// The first argument is unboxed as the index, so a null index throws NullPointerException. The
// second is cast to the type the selected method takes. A mismatched type, for example a String
// given with selector 2, throws ClassCastException before the call, while a null value passes the
// cast unchanged. Selectors outside 0 to 28 call xsetFmlaRangeArray.
switch (selector)
{
case 0:
clientData.insertDefault((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 1:
clientData.xsetDxArray((int)ignored1, (XmlInteger)ignored2);
break;
case 2:
clientData.setDxArray((int)ignored1, (BigInteger)ignored2);
break;
case 3:
clientData.insertDx((int)ignored1, (BigInteger)ignored2);
break;
case 4:
clientData.xsetAutoFillArray((int)ignored1, (STTrueFalseBlank)ignored2);
break;
case 5:
clientData.setPageArray((int)ignored1, (BigInteger)ignored2);
break;
case 6:
clientData.insertPage((int)ignored1, (BigInteger)ignored2);
break;
case 7:
clientData.xsetLockTextArray((int)ignored1, (STTrueFalseBlank)ignored2);
break;
case 8:
clientData.setScriptTextArray((int)ignored1, (String)ignored2);
break;
case 9:
clientData.insertScriptText((int)ignored1, (String)ignored2);
break;
case 10:
clientData.xsetCheckedArray((int)ignored1, (XmlInteger)ignored2);
break;
case 11:
clientData.xsetDropStyleArray((int)ignored1, (XmlString)ignored2);
break;
case 12:
clientData.setFmlaTxbxArray((int)ignored1, (String)ignored2);
break;
case 13:
clientData.insertFmlaTxbx((int)ignored1, (String)ignored2);
break;
case 14:
clientData.setFmlaRangeArray((int)ignored1, (String)ignored2);
break;
case 15:
clientData.insertFmlaRange((int)ignored1, (String)ignored2);
break;
case 16:
clientData.setDropLinesArray((int)ignored1, (BigInteger)ignored2);
break;
case 17:
clientData.insertDropLines((int)ignored1, (BigInteger)ignored2);
break;
case 18:
clientData.setVScrollArray((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 19:
clientData.insertVScroll((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 20:
clientData.xsetCFArray((int)ignored1, (STCF)ignored2);
break;
case 21:
clientData.setRowHiddenArray((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 22:
clientData.insertRowHidden((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 23:
clientData.xsetMaxArray((int)ignored1, (XmlInteger)ignored2);
break;
case 24:
clientData.xsetMoveWithCellsArray((int)ignored1, (STTrueFalseBlank)ignored2);
break;
case 25:
clientData.xsetTextHAlignArray((int)ignored1, (XmlString)ignored2);
break;
case 26:
clientData.setDismissArray((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 27:
clientData.insertDismiss((int)ignored1, (STTrueFalseBlank.Enum)ignored2);
break;
case 28:
clientData.xsetFmlaPictArray((int)ignored1, (XmlString)ignored2);
break;
default:
clientData.xsetFmlaRangeArray((int)ignored1, (XmlString)ignored2);
break;
}
}

/**
 * Final, so one instance always targets the same method.
 */
public final int selector;
/**
 * Stored as passed, so changes land on the caller's object.
 */
public final CTClientDataImpl clientData;

public ClientDataAltSetter(CTClientDataImpl clientData, int selector)
{
this.selector = selector;
this.clientData = clientData;
}
}
