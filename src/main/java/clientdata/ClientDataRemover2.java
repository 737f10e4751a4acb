/*
 * Deletes the element at a given position from one of thirty child lists of a bound
 * CTClientDataImpl, and the operation code given at construction fixes the list. It covers the
 * same thirty lists that ClientDataSizeGetter2 counts, but the numbering differs. Code 0 here
 * removes MoveWithCells while code 0 there counts DefaultSize, and code 1 is the reverse. A code
 * must therefore be matched between the two classes by list name.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover2
	implements Consumer<Integer> {
	public final int operation;
	public final CTClientDataImpl clientData;

	public ClientDataRemover2(CTClientDataImpl clientData, int operation) {
		this.operation = operation;
		this.clientData = clientData;
	}

	@Override
	public final void accept(Integer l) {
		// Removing shifts later elements down by one, so a loop that clears a list should run from
		// size minus one down to 0. With three entries, removing 0 and then 1 deletes the first
		// and third and leaves the second.
		switch (this.operation) {
			case 0 -> this.clientData.removeMoveWithCells(l);
			case 1 -> this.clientData.removeDefaultSize(l);
			case 2 -> this.clientData.removeSizeWithCells(l);
			case 3 -> this.clientData.removeChecked(l);
			case 4 -> this.clientData.removeHoriz(l);
			case 5 -> this.clientData.removeRowHidden(l);
			case 6 -> this.clientData.removeHelp(l);
			case 7 -> this.clientData.removeColHidden(l);
			case 8 -> this.clientData.removeJustLastX(l);
			case 9 -> this.clientData.removeVTEdit(l);
			case 10 -> this.clientData.removeValidIds(l);
			case 11 -> this.clientData.removeSecretEdit(l);
			case 12 -> this.clientData.removeSel(l);
			case 13 -> this.clientData.removeFirstButton(l);
			case 14 -> this.clientData.removeTextHAlign(l);
			case 15 -> this.clientData.removePage(l);
			case 16 -> this.clientData.removeWidthMin(l);
			case 17 -> this.clientData.removeRow(l);
			case 18 -> this.clientData.removeColumn(l);
			case 19 -> this.clientData.removeSelType(l);
			case 20 -> this.clientData.removeCamera(l);
			case 21 -> this.clientData.removeAccel2(l);
			case 22 -> this.clientData.removeVal(l);
			case 23 -> this.clientData.removeFmlaPict(l);
			case 24 -> this.clientData.removeDismiss(l);
			case 25 -> this.clientData.removeDropLines(l);
			case 26 -> this.clientData.removeDx(l);
			case 27 -> this.clientData.removeFmlaTxbx(l);
			case 28 -> this.clientData.removeFmlaRange(l);
			// Any code outside 0 to 28 removes from DropStyle.
			default -> this.clientData.removeDropStyle(l);
		}
	}
}
