/*
 * Reports how many elements one of the element lists of a CTClientDataImpl holds, choosing the
 * list by an opcode fixed at construction. get makes one sizeOf call on the wrapped clientData and
 * returns the int boxed as an Integer, because the raw Supplier returns Object. It only reads and
 * takes no input. Repeated calls therefore differ only if clientData changes between them, for
 * example through ClientDataRemover or an insert made by one of the setter or getter classes.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

/**
 * Serves as a supplier implementation that gets the size of an array by opcode.
 */
public final class ClientDataSizeGetter implements Supplier
{
    /**
     * Set once. Values 0 to 28 have their own case, and any other value counts UIObj elements.
     */
    public final int opcode;
    public final CTClientDataImpl clientData;

    public ClientDataSizeGetter(CTClientDataImpl clientData, int opcode)
    {
        this.opcode = opcode;
        this.clientData = clientData;
    }

    /**
     * Always returns a boxed Integer. An empty list gives 0, so there is then no element for an
     * index-based read or remove on that list to reach.
     */
    public final Object get()
    {
        // Opcode 7 counts Disabled and opcode 20 counts AutoFill, while ClientDataRemover uses 6
        // and 19 for those lists. The two classes agree on every other opcode, including the UIObj
        // default.
        switch (opcode)
        {
            default:
                return clientData.sizeOfUIObjArray();
            case 0:
                return clientData.sizeOfTextVAlignArray();
            case 1:
                return clientData.sizeOfFmlaLinkArray();
            case 2:
                return clientData.sizeOfPrintObjectArray();
            case 3:
                return clientData.sizeOfListItemArray();
            case 4:
                return clientData.sizeOfScriptTextArray();
            case 5:
                return clientData.sizeOfAutoLineArray();
            case 6:
                return clientData.sizeOfNoThreeDArray();
            case 7:
                return clientData.sizeOfDisabledArray();
            case 8:
                return clientData.sizeOfMinArray();
            case 9:
                return clientData.sizeOfAutoPictArray();
            case 10:
                return clientData.sizeOfLockTextArray();
            case 11:
                return clientData.sizeOfFmlaMacroArray();
            case 12:
                return clientData.sizeOfMultiSelArray();
            case 13:
                return clientData.sizeOfMapOCXArray();
            case 14:
                return clientData.sizeOfAccelArray();
            case 15:
                return clientData.sizeOfAnchorArray();
            case 16:
                return clientData.sizeOfNoThreeD2Array();
            case 17:
                return clientData.sizeOfAutoScaleArray();
            case 18:
                return clientData.sizeOfMultiLineArray();
            case 19:
                return clientData.sizeOfScriptExtendedArray();
            case 20:
                return clientData.sizeOfAutoFillArray();
            case 21:
                return clientData.sizeOfVisibleArray();
            case 22:
                return clientData.sizeOfCFArray();
            case 23:
                return clientData.sizeOfMaxArray();
            case 24:
                return clientData.sizeOfColoredArray();
            case 25:
                return clientData.sizeOfFmlaGroupArray();
            case 26:
                return clientData.sizeOfIncArray();
            case 27:
                return clientData.sizeOfLCTArray();
            case 28:
                return clientData.sizeOfScriptLanguageArray();
        }
    }
}
