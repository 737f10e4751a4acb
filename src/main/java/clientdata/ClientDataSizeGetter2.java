/*
 * Reports how many entries one child list of a bound CTClientDataImpl holds, and the operation
 * code fixed at construction chooses the list. The count is the int from the matching
 * sizeOf...Array method, autoboxed to Integer because get returns Object. Existing elements of
 * that list sit at positions 0 to count minus one. Each class in this package numbers its codes on
 * its own, so a code used here must be matched to the others by list name.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeGetter2
	implements Supplier<Object> {
	public final int operation;
	public final CTClientDataImpl clientData;

	public ClientDataSizeGetter2(CTClientDataImpl clientData, int operation) {
		this.operation = operation;
		this.clientData = clientData;
	}

	@Override
	public final Object get() {
		// Nothing is cached: each get asks the bound object again, so the count reflects inserts
		// and removals made since the previous call.
		return switch (this.operation) {
			case 0 -> this.clientData.sizeOfDefaultSizeArray();
			case 1 -> this.clientData.sizeOfMoveWithCellsArray();
			case 2 -> this.clientData.sizeOfSizeWithCellsArray();
			case 3 -> this.clientData.sizeOfCheckedArray();
			case 4 -> this.clientData.sizeOfHorizArray();
			case 5 -> this.clientData.sizeOfRowHiddenArray();
			case 6 -> this.clientData.sizeOfHelpArray();
			case 7 -> this.clientData.sizeOfJustLastXArray();
			case 8 -> this.clientData.sizeOfVTEditArray();
			case 9 -> this.clientData.sizeOfColHiddenArray();
			case 10 -> this.clientData.sizeOfValidIdsArray();
			case 11 -> this.clientData.sizeOfSecretEditArray();
			case 12 -> this.clientData.sizeOfFirstButtonArray();
			case 13 -> this.clientData.sizeOfTextHAlignArray();
			case 14 -> this.clientData.sizeOfPageArray();
			case 15 -> this.clientData.sizeOfRowArray();
			case 16 -> this.clientData.sizeOfWidthMinArray();
			case 17 -> this.clientData.sizeOfColumnArray();
			case 18 -> this.clientData.sizeOfSelTypeArray();
			case 19 -> this.clientData.sizeOfAccel2Array();
			case 20 -> this.clientData.sizeOfCameraArray();
			case 21 -> this.clientData.sizeOfSelArray();
			case 22 -> this.clientData.sizeOfValArray();
			case 23 -> this.clientData.sizeOfFmlaPictArray();
			case 24 -> this.clientData.sizeOfDismissArray();
			case 25 -> this.clientData.sizeOfDropLinesArray();
			case 26 -> this.clientData.sizeOfDxArray();
			case 27 -> this.clientData.sizeOfFmlaTxbxArray();
			case 28 -> this.clientData.sizeOfFmlaRangeArray();
			// Every code outside 0 to 28, negatives included, counts DropStyle.
			default -> this.clientData.sizeOfDropStyleArray();
		};
	}
}
