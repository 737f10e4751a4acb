/*
 * Deletes the element at a given index from one of the element lists of a CTClientDataImpl,
 * choosing the list by an opcode fixed at construction. accept unboxes the index and makes exactly
 * one remove call on the wrapped clientData, so every call changes it and returns nothing. Its
 * opcode numbering matches ClientDataSizeGetter for most values; for example, 0 is TextVAlign and
 * 28 is ScriptLanguage in both. It does not match everywhere: opcode 6 removes Disabled here,
 * while opcode 6 in ClientDataSizeGetter counts NoThreeD.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

/**
 * Serves as a consumer implementation that removes items from arrays by opcode.
 */
public final class ClientDataRemover implements Consumer
{
    /**
     * Fixed per instance, so one remover always deletes from the same list.
     */
    public final int opcode;
    public final CTClientDataImpl clientData;

    public ClientDataRemover(CTClientDataImpl clientData, int opcode)
    {
        this.opcode = opcode;
        this.clientData = clientData;
    }

    public final void accept(Object index)
    {
        // The index must be a non-null Integer; otherwise the cast or the unboxing throws and
        // nothing is removed.
        int value = ((Integer) index).intValue();
        switch (opcode)
        {
            // Opcodes outside 0 to 28 remove from the UIObj list.
            default:
                clientData.removeUIObj(value);
                break;
            case 0:
                clientData.removeTextVAlign(value);
                break;
            case 1:
                clientData.removeFmlaLink(value);
                break;
            case 2:
                clientData.removePrintObject(value);
                break;
            case 3:
                clientData.removeListItem(value);
                break;
            case 4:
                clientData.removeScriptText(value);
                break;
            case 5:
                clientData.removeAutoLine(value);
                break;
            case 6:
                clientData.removeDisabled(value);
                break;
            case 7:
                clientData.removeNoThreeD(value);
                break;
            case 8:
                clientData.removeMin(value);
                break;
            case 9:
                clientData.removeAutoPict(value);
                break;
            case 10:
                clientData.removeLockText(value);
                break;
            case 11:
                clientData.removeFmlaMacro(value);
                break;
            case 12:
                clientData.removeMultiSel(value);
                break;
            case 13:
                clientData.removeMapOCX(value);
                break;
            case 14:
                clientData.removeAccel(value);
                break;
            case 15:
                clientData.removeAnchor(value);
                break;
            case 16:
                clientData.removeNoThreeD2(value);
                break;
            case 17:
                clientData.removeAutoScale(value);
                break;
            case 18:
                clientData.removeMultiLine(value);
                break;
            case 19:
                clientData.removeAutoFill(value);
                break;
            case 20:
                clientData.removeScriptExtended(value);
                break;
            case 21:
                clientData.removeVisible(value);
                break;
            case 22:
                clientData.removeCF(value);
                break;
            case 23:
                clientData.removeMax(value);
                break;
            case 24:
                clientData.removeColored(value);
                break;
            case 25:
                clientData.removeFmlaGroup(value);
                break;
            case 26:
                clientData.removeInc(value);
                break;
            case 27:
                clientData.removeLCT(value);
                break;
            case 28:
                clientData.removeScriptLanguage(value);
                break;
        }
    }
}
