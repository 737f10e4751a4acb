/*
 * Passes an index to one read or insert method of a CTClientDataImpl, picked by a selector fixed
 * at construction, and returns the result as Object. Selectors mapped to xget return the stored
 * XMLBeans object, and those mapped to get return the plain value. Selectors mapped to insertNew
 * create an element at that index and return it, so a single instance either only reads or only
 * adds elements.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/** Calls the CTClientDataImpl getter or inserter chosen by selector with the given index. */
public final class ClientDataGetter
implements Function
{
@Override
public Object apply(Object ignored)
{
// The argument is the index despite its name and is unboxed, so it must be a non-null Integer.
// Selectors outside 0 to 28, such as 29, call xgetAutoFillArray.
switch (selector)
{
case 0:
return clientData.insertNewSel((int)ignored);
case 1:
return clientData.xgetSelTypeArray((int)ignored);
case 2:
return clientData.insertNewSelType((int)ignored);
case 3:
return clientData.xgetAccelArray((int)ignored);
case 4:
return clientData.insertNewAccel((int)ignored);
case 5:
return clientData.xgetColumnArray((int)ignored);
case 6:
return clientData.insertNewColumn((int)ignored);
case 7:
return clientData.getAccel2Array((int)ignored);
case 8:
return clientData.getValArray((int)ignored);
case 9:
return clientData.xgetAccel2Array((int)ignored);
case 10:
return clientData.insertNewAccel2((int)ignored);
case 11:
return clientData.getFmlaPictArray((int)ignored);
case 12:
return clientData.xgetSizeWithCellsArray((int)ignored);
case 13:
return clientData.insertNewSizeWithCells((int)ignored);
case 14:
return clientData.xgetScriptLanguageArray((int)ignored);
case 15:
return clientData.insertNewScriptLanguage((int)ignored);
case 16:
return clientData.getHelpArray((int)ignored);
case 17:
return clientData.getDDEArray((int)ignored);
case 18:
return clientData.getDefaultArray((int)ignored);
case 19:
return clientData.xgetDismissArray((int)ignored);
case 20:
return clientData.insertNewDismiss((int)ignored);
case 21:
return clientData.xgetValArray((int)ignored);
case 22:
return clientData.insertNewVal((int)ignored);
case 23:
return clientData.xgetDropLinesArray((int)ignored);
case 24:
return clientData.insertNewDropLines((int)ignored);
case 25:
return clientData.getDisabledArray((int)ignored);
case 26:
return clientData.xgetDxArray((int)ignored);
case 27:
return clientData.insertNewDx((int)ignored);
case 28:
return clientData.getDxArray((int)ignored);
default:
return clientData.xgetAutoFillArray((int)ignored);
}
}

public final int selector;
/**
 * Kept by reference, so inserts through it change the caller's object.
 */
public final CTClientDataImpl clientData;

public ClientDataGetter(CTClientDataImpl clientData, int selector)
{
this.selector = selector;
this.clientData = clientData;
}
}
