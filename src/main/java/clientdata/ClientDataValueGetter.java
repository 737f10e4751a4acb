/*
 * Runs one indexed read or insertion on a bound CTClientDataImpl, in the same shape as
 * ClientDataIndexedGetter but over another set of child lists. get... branches return the stored
 * value, xget... branches return the XMLBeans typed element, and insertNew... branches add an
 * empty element at the index and return it so it can be filled in. Some lists appear in both
 * classes: DefaultSize is code 0 in ClientDataIndexedGetter, giving the typed element, and code 2
 * here, giving the plain value.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataValueGetter
	implements Function<Integer, Object> {
	public final int operation;
	public final CTClientDataImpl clientData;

	public ClientDataValueGetter(CTClientDataImpl clientData, int operation) {
		this.operation = operation;
		this.clientData = clientData;
	}

	@Override
	public final Object apply(Integer l) {
		// The Integer index is unboxed, so null throws NullPointerException. On an empty list only
		// the insertNew branches can use index 0, because the get and xget branches need an
		// element to exist at that position.
		return switch (this.operation) {
			case 0 -> this.clientData.getTextVAlignArray(l);
			case 1 -> this.clientData.getFmlaGroupArray(l);
			case 2 -> this.clientData.getDefaultSizeArray(l);
			case 3 -> this.clientData.getDropStyleArray(l);
			case 4 -> this.clientData.getSizeWithCellsArray(l);
			case 5 -> this.clientData.getCheckedArray(l);
			case 6 -> this.clientData.xgetHorizArray(l);
			case 7 -> this.clientData.getColHiddenArray(l);
			case 8 -> this.clientData.insertNewHoriz(l);
			case 9 -> this.clientData.getNoThreeDArray(l);
			case 10 -> this.clientData.xgetRowHiddenArray(l);
			case 11 -> this.clientData.insertNewRowHidden(l);
			case 12 -> this.clientData.xgetHelpArray(l);
			case 13 -> this.clientData.insertNewHelp(l);
			case 14 -> this.clientData.getMultiLineArray(l);
			case 15 -> this.clientData.xgetIncArray(l);
			case 16 -> this.clientData.insertNewInc(l);
			case 17 -> this.clientData.xgetJustLastXArray(l);
			case 18 -> this.clientData.insertNewJustLastX(l);
			case 19 -> this.clientData.xgetVTEditArray(l);
			case 20 -> this.clientData.insertNewVTEdit(l);
			case 21 -> this.clientData.xgetRecalcAlwaysArray(l);
			case 22 -> this.clientData.insertNewRecalcAlways(l);
			case 23 -> this.clientData.getValidIdsArray(l);
			case 24 -> this.clientData.xgetMapOCXArray(l);
			case 25 -> this.clientData.insertNewMapOCX(l);
			case 26 -> this.clientData.getSecretEditArray(l);
			case 27 -> this.clientData.xgetWidthMinArray(l);
			case 28 -> this.clientData.xgetFirstButtonArray(l);
			// Unmatched codes, negatives included, insert a new FirstButton element.
			default -> this.clientData.insertNewFirstButton(l);
		};
	}
}
