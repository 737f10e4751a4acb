/*
 * Forwards an index to one element accessor of a CTClientDataImpl, chosen by an integer selector
 * fixed at construction, and returns what that call returns. Depending on the selector, it reads
 * an existing element or inserts a new element at that index through an insertNew method. A read
 * returns an XMLBeans object for the xget methods or a plain value for the get methods.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/** Calls the CTClientDataImpl getter or inserter chosen by selector with the given index. */
public final class ClientDataAltGetter
implements Function
{
@Override
public Object apply(Object ignored)
{
// Despite its name, the argument is the element index. The cast unboxes it, so null throws
// NullPointerException and a non-Integer throws ClassCastException. Selectors outside 0 to 28 run
// insertNewValidIds.
switch (selector)
{
case 0:
return clientData.insertNewAutoFill((int)ignored);
case 1:
return clientData.getPageArray((int)ignored);
case 2:
return clientData.xgetLockTextArray((int)ignored);
case 3:
return clientData.insertNewLockText((int)ignored);
case 4:
return clientData.xgetDropStyleArray((int)ignored);
case 5:
return clientData.getScriptTextArray((int)ignored);
case 6:
return clientData.xgetCheckedArray((int)ignored);
case 7:
return clientData.insertNewChecked((int)ignored);
case 8:
return clientData.getFmlaTxbxArray((int)ignored);
case 9:
return clientData.getFmlaRangeArray((int)ignored);
case 10:
return clientData.insertNewDropStyle((int)ignored);
case 11:
return clientData.xgetDefaultArray((int)ignored);
case 12:
return clientData.getDropLinesArray((int)ignored);
case 13:
return clientData.getVScrollArray((int)ignored);
case 14:
return clientData.xgetCFArray((int)ignored);
case 15:
return clientData.insertNewCF((int)ignored);
case 16:
return clientData.getRowHiddenArray((int)ignored);
case 17:
return clientData.xgetMaxArray((int)ignored);
case 18:
return clientData.insertNewMax((int)ignored);
case 19:
return clientData.xgetMoveWithCellsArray((int)ignored);
case 20:
return clientData.insertNewMoveWithCells((int)ignored);
case 21:
return clientData.xgetTextHAlignArray((int)ignored);
case 22:
return clientData.insertNewTextHAlign((int)ignored);
case 23:
return clientData.getDismissArray((int)ignored);
case 24:
return clientData.xgetFmlaPictArray((int)ignored);
case 25:
return clientData.insertNewFmlaPict((int)ignored);
case 26:
return clientData.xgetFmlaRangeArray((int)ignored);
case 27:
return clientData.insertNewFmlaRange((int)ignored);
case 28:
return clientData.xgetValidIdsArray((int)ignored);
default:
return clientData.insertNewValidIds((int)ignored);
}
}

public final int selector;
/**
 * Held by reference, so every call reads or changes this same object.
 */
public final CTClientDataImpl clientData;

public ClientDataAltGetter(CTClientDataImpl clientData, int selector)
{
this.selector = selector;
this.clientData = clientData;
}
}
