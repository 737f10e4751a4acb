/*
 * Reads one indexed element from a CTClientDataImpl, or inserts a new one at an index, with the
 * operation chosen by an opcode fixed at construction. Each call unboxes the index and forwards it
 * to a single accessor on the wrapped clientData, then returns whatever that accessor returns. The
 * xget and insertNew cases return XmlBeans objects, while the get cases return plain values.
 * Opcode numbering is local to this class: opcode 0 here reads Sel, whereas opcode 0 in
 * ClientDataRemover removes TextVAlign.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Serves as a function implementation that gets or inserts array elements by opcode.
 */
public final class ClientDataArrayGetter implements Function
{
    /**
     * Selects the accessor in apply. Both fields are final, so one instance always targets the
     * same element list of the same clientData.
     */
    public final int opcode;
    public final CTClientDataImpl clientData;

    public ClientDataArrayGetter(CTClientDataImpl clientData, int opcode)
    {
        this.opcode = opcode;
        this.clientData = clientData;
    }

    public final Object apply(Object index)
    {
        // The argument must be an Integer. Any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int value = ((Integer) index).intValue();
        switch (opcode)
        {
            // Opcodes outside 0 to 28 read the Anchor list through xgetAnchorArray.
            default:
                return clientData.xgetAnchorArray(value);
            case 0:
                return clientData.getSelArray(value);
            case 1:
                return clientData.xgetTextVAlignArray(value);
            case 2:
                // Unlike the read cases, the insertNew cases change clientData by adding a new
                // element at that index and returning it.
                return clientData.insertNewTextVAlign(value);
            case 3:
                return clientData.xgetFmlaLinkArray(value);
            case 4:
                return clientData.insertNewFmlaLink(value);
            case 5:
                return clientData.xgetDisabledArray(value);
            case 6:
                return clientData.xgetPrintObjectArray(value);
            case 7:
                return clientData.insertNewPrintObject(value);
            case 8:
                return clientData.getListItemArray(value);
            case 9:
                return clientData.xgetScriptTextArray(value);
            case 10:
                return clientData.insertNewScriptText(value);
            case 11:
                return clientData.insertNewDisabled(value);
            case 12:
                return clientData.xgetAutoLineArray(value);
            case 13:
                return clientData.insertNewAutoLine(value);
            case 14:
                return clientData.xgetNoThreeDArray(value);
            case 15:
                return clientData.insertNewNoThreeD(value);
            case 16:
                return clientData.xgetListItemArray(value);
            case 17:
                return clientData.insertNewListItem(value);
            case 18:
                return clientData.xgetMinArray(value);
            case 19:
                return clientData.insertNewMin(value);
            case 20:
                return clientData.xgetAutoPictArray(value);
            case 21:
                return clientData.insertNewAutoPict(value);
            case 22:
                return clientData.getLockTextArray(value);
            case 23:
                return clientData.xgetFmlaMacroArray(value);
            case 24:
                return clientData.insertNewFmlaMacro(value);
            case 25:
                return clientData.xgetMultiSelArray(value);
            case 26:
                return clientData.insertNewMultiSel(value);
            case 27:
                return clientData.getMapOCXArray(value);
            case 28:
                return clientData.getAccelArray(value);
        }
    }
}
