/*
 * Sets or inserts one value in an element list of a CTClientDataImpl, with the list and the kind
 * of write chosen by an opcode fixed at construction. It works like ClientDataArraySetter but
 * covers other lists, such as MoveWithCells, WidthMin, Locked, Visible, CF, Max, Colored, Inc and
 * LCT. accept unboxes the index, casts the value to the type the accessor needs, and makes a
 * single call on clientData. The casts use STTrueFalseBlank.Enum, BigInteger, String or XmlString.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

/**
 * Serves as a bi-consumer implementation that sets or inserts array elements by opcode.
 */
public final class ClientDataValueSetter implements BiConsumer
{
    /**
     * Fixed per instance. Many lists occupy two adjacent opcodes, a set followed by its insert,
     * for example 3 and 4 for WidthMin or 27 and 28 for LCT.
     */
    public final int opcode;
    public final CTClientDataImpl clientData;

    public ClientDataValueSetter(CTClientDataImpl clientData, int opcode)
    {
        this.opcode = opcode;
        this.clientData = clientData;
    }

    public final void accept(Object index, Object value)
    {
        // A non-Integer index throws ClassCastException, and a null one throws
        // NullPointerException, before any write happens.
        int i = ((Integer) index).intValue();
        switch (opcode)
        {
            // Opcodes outside 0 to 28 overwrite MoveWithCells, and this class has no insert case
            // for that list.
            default:
                clientData.setMoveWithCellsArray(i, (STTrueFalseBlank.Enum) value);
                break;
            case 0:
                clientData.setPrintObjectArray(i, (STTrueFalseBlank.Enum) value);
                break;
            case 1:
                clientData.insertPrintObject(i, (STTrueFalseBlank.Enum) value);
                break;
            case 2:
                // Opcode 2 inserts into AutoFill with no matching set case in this class; setting
                // AutoFill goes through opcode 27 of ClientDataArraySetter.
                clientData.insertAutoFill(i, (STTrueFalseBlank.Enum) value);
                break;
            case 3:
                clientData.setWidthMinArray(i, (BigInteger) value);
                break;
            case 4:
                clientData.insertWidthMin(i, (BigInteger) value);
                break;
            case 5:
                clientData.setLockedArray(i, (STTrueFalseBlank.Enum) value);
                break;
            case 6:
                clientData.insertLocked(i, (STTrueFalseBlank.Enum) value);
                break;
            case 7:
                // Opcode 7 writes an XmlString through xset, while opcodes 12 and 13 write the
                // same ScriptExtended list from a plain String.
                clientData.xsetScriptExtendedArray(i, (XmlString) value);
                break;
            case 8:
                clientData.setNoThreeD2Array(i, (STTrueFalseBlank.Enum) value);
                break;
            case 9:
                clientData.insertNoThreeD2(i, (STTrueFalseBlank.Enum) value);
                break;
            case 10:
                clientData.setVisibleArray(i, (STTrueFalseBlank.Enum) value);
                break;
            case 11:
                clientData.insertVisible(i, (STTrueFalseBlank.Enum) value);
                break;
            case 12:
                clientData.setScriptExtendedArray(i, (String) value);
                break;
            case 13:
                clientData.insertScriptExtended(i, (String) value);
                break;
            case 14:
                clientData.setMinArray(i, (BigInteger) value);
                break;
            case 15:
                clientData.insertMin(i, (BigInteger) value);
                break;
            case 16:
                clientData.setCFArray(i, (String) value);
                break;
            case 17:
                clientData.insertCF(i, (String) value);
                break;
            case 18:
                clientData.setMaxArray(i, (BigInteger) value);
                break;
            case 19:
                clientData.insertMax(i, (BigInteger) value);
                break;
            case 20:
                clientData.setColoredArray(i, (STTrueFalseBlank.Enum) value);
                break;
            case 21:
                clientData.insertColored(i, (STTrueFalseBlank.Enum) value);
                break;
            case 22:
                clientData.xsetFmlaGroupArray(i, (XmlString) value);
                break;
            case 23:
                clientData.setIncArray(i, (BigInteger) value);
                break;
            case 24:
                clientData.insertInc(i, (BigInteger) value);
                break;
            case 25:
                clientData.setMultiSelArray(i, (String) value);
                break;
            case 26:
                clientData.insertMultiSel(i, (String) value);
                break;
            case 27:
                clientData.setLCTArray(i, (String) value);
                break;
            case 28:
                clientData.insertLCT(i, (String) value);
                break;
        }
    }
}
