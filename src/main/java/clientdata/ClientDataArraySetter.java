/*
 * Writes a value into one indexed slot of a CTClientDataImpl element list, or inserts a value at
 * an index, depending on an opcode fixed at construction. accept unboxes the index, casts the
 * value to the type the chosen accessor expects, and makes one call on the wrapped clientData;
 * nothing is returned. The set and xset cases replace an existing element, while the insert cases
 * add one, so the same index means different things depending on the opcode. The xset cases take
 * XmlBeans objects such as XmlString or STTrueFalseBlank. The plain set and insert cases take
 * String, BigInteger or STTrueFalseBlank.Enum.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInteger;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Serves as a bi-consumer implementation that sets or inserts array elements by opcode.
 */
public final class ClientDataArraySetter implements BiConsumer
{
    /**
     * Fixed per instance. It picks both the target list and the cast applied to the value.
     */
    public final int opcode;
    public final CTClientDataImpl clientData;

    public ClientDataArraySetter(CTClientDataImpl clientData, int opcode)
    {
        this.opcode = opcode;
        this.clientData = clientData;
    }

    public final void accept(Object index, Object value)
    {
        // The index must be a non-null Integer; otherwise the cast or the unboxing throws before
        // clientData is touched.
        int i = ((Integer) index).intValue();
        switch (opcode)
        {
            // Opcodes outside 0 to 28 insert into the AutoLine list rather than set, so such an
            // opcode adds an element instead of replacing one.
            default:
                clientData.insertAutoLine(i, (STTrueFalseBlank.Enum) value);
                break;
            case 0:
                // Each cast throws ClassCastException when value has the wrong type, for example a
                // String passed with opcode 0, which needs an XmlString. A null value passes every
                // cast.
                clientData.xsetTextVAlignArray(i, (XmlString) value);
                break;
            case 1:
                clientData.xsetFmlaLinkArray(i, (XmlString) value);
                break;
            case 2:
                clientData.xsetPrintObjectArray(i, (STTrueFalseBlank) value);
                break;
            case 3:
                clientData.xsetDisabledArray(i, (STTrueFalseBlank) value);
                break;
            case 4:
                clientData.setListItemArray(i, (String) value);
                break;
            case 5:
                // Insert cases such as this one add an element to the list, while set cases such
                // as opcode 4 just above overwrite an existing element.
                clientData.insertListItem(i, (String) value);
                break;
            case 6:
                clientData.xsetScriptTextArray(i, (XmlString) value);
                break;
            case 7:
                clientData.xsetAutoLineArray(i, (STTrueFalseBlank) value);
                break;
            case 8:
                clientData.xsetNoThreeDArray(i, (STTrueFalseBlank) value);
                break;
            case 9:
                clientData.xsetListItemArray(i, (XmlString) value);
                break;
            case 10:
                clientData.xsetMinArray(i, (XmlInteger) value);
                break;
            case 11:
                clientData.xsetAutoPictArray(i, (STTrueFalseBlank) value);
                break;
            case 12:
                clientData.setLockTextArray(i, (STTrueFalseBlank.Enum) value);
                break;
            case 13:
                clientData.insertLockText(i, (STTrueFalseBlank.Enum) value);
                break;
            case 14:
                clientData.xsetFmlaMacroArray(i, (XmlString) value);
                break;
            case 15:
                clientData.xsetMultiSelArray(i, (XmlString) value);
                break;
            case 16:
                clientData.setMapOCXArray(i, (STTrueFalseBlank.Enum) value);
                break;
            case 17:
                clientData.insertMapOCX(i, (STTrueFalseBlank.Enum) value);
                break;
            case 18:
                clientData.setAccelArray(i, (BigInteger) value);
                break;
            case 19:
                clientData.insertAccel(i, (BigInteger) value);
                break;
            case 20:
                clientData.xsetAnchorArray(i, (XmlString) value);
                break;
            case 21:
                clientData.xsetNoThreeD2Array(i, (STTrueFalseBlank) value);
                break;
            case 22:
                clientData.setSelArray(i, (BigInteger) value);
                break;
            case 23:
                clientData.xsetAutoScaleArray(i, (STTrueFalseBlank) value);
                break;
            case 24:
                clientData.xsetMultiLineArray(i, (STTrueFalseBlank) value);
                break;
            case 25:
                clientData.setAnchorArray(i, (String) value);
                break;
            case 26:
                clientData.insertAnchor(i, (String) value);
                break;
            case 27:
                clientData.setAutoFillArray(i, (STTrueFalseBlank.Enum) value);
                break;
            case 28:
                clientData.setAutoLineArray(i, (STTrueFalseBlank.Enum) value);
                break;
        }
    }
}
