/*
 * Returns one indexed element, or a newly inserted element, from a CTClientDataImpl, with the
 * accessor chosen by an opcode fixed at construction. It works the same way as
 * ClientDataArrayGetter but covers a different set of element lists, including UIObj, Anchor,
 * AutoFill, Visible, CF and ScriptLanguage. The result is typed Object, so callers cast it to the
 * type the chosen accessor returns.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Serves as a function implementation that gets or inserts array items by opcode.
 */
public final class ClientDataElementGetter implements Function
{
    /**
     * Final and set once. Opcodes 0 to 28 each name one accessor, and every other value uses the
     * default.
     */
    public final int opcode;
    public final CTClientDataImpl clientData;

    public ClientDataElementGetter(CTClientDataImpl clientData, int opcode)
    {
        this.opcode = opcode;
        this.clientData = clientData;
    }

    public final Object apply(Object index)
    {
        // A non-Integer argument fails here with ClassCastException, and null fails with
        // NullPointerException, before any accessor runs.
        int value = ((Integer) index).intValue();
        switch (opcode)
        {
            // Any opcode outside 0 to 28 reads the UIObj list.
            default:
                return clientData.getUIObjArray(value);
            case 0:
                // The insertNew cases (0, 2, 4, 6, 14 and 23) add an element to clientData at the
                // index and return it. Calling apply with one of them therefore changes the
                // document rather than only reading it.
                return clientData.insertNewAnchor(value);
            case 1:
                return clientData.xgetNoThreeD2Array(value);
            case 2:
                return clientData.insertNewNoThreeD2(value);
            case 3:
                return clientData.xgetAutoScaleArray(value);
            case 4:
                return clientData.insertNewAutoScale(value);
            case 5:
                return clientData.xgetMultiLineArray(value);
            case 6:
                return clientData.insertNewMultiLine(value);
            case 7:
                return clientData.getAutoFillArray(value);
            case 8:
                return clientData.getAnchorArray(value);
            case 9:
                return clientData.getAutoLineArray(value);
            case 10:
                return clientData.getPrintObjectArray(value);
            case 11:
                return clientData.getWidthMinArray(value);
            case 12:
                return clientData.getLockedArray(value);
            case 13:
                return clientData.xgetScriptExtendedArray(value);
            case 14:
                return clientData.insertNewScriptExtended(value);
            case 15:
                return clientData.getNoThreeD2Array(value);
            case 16:
                return clientData.getVisibleArray(value);
            case 17:
                return clientData.getScriptExtendedArray(value);
            case 18:
                return clientData.getMinArray(value);
            case 19:
                return clientData.getCFArray(value);
            case 20:
                return clientData.getMaxArray(value);
            case 21:
                return clientData.getColoredArray(value);
            case 22:
                return clientData.xgetFmlaGroupArray(value);
            case 23:
                return clientData.insertNewFmlaGroup(value);
            case 24:
                return clientData.getIncArray(value);
            case 25:
                return clientData.getMoveWithCellsArray(value);
            case 26:
                return clientData.getMultiSelArray(value);
            case 27:
                return clientData.getLCTArray(value);
            case 28:
                return clientData.getScriptLanguageArray(value);
        }
    }
}
