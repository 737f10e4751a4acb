/*
 * Binds one CTClientDataImpl and an operation code, and on each apply runs one indexed accessor of
 * that object at the given position. Depending on the code, the call either reads an existing
 * element or creates one. A get...Array method returns the plain value and an xget...Array method
 * returns the XMLBeans typed object. An insertNew... method adds a new empty element and returns
 * it, which changes the underlying XML.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataIndexedGetter
	implements Function<Integer, Object> {
	public final int operation;
	public final CTClientDataImpl clientData;

	public ClientDataIndexedGetter(CTClientDataImpl clientData, int operation) {
		this.operation = operation;
		this.clientData = clientData;
	}

	@Override
	public final Object apply(Integer l) {
		// The Integer index is unboxed for each call, so a null index fails with
		// NullPointerException before the bound object is used.
		return switch (this.operation) {
			case 0 -> this.clientData.xgetDefaultSizeArray(l);
			case 1 -> this.clientData.insertNewDefaultSize(l);
			case 2 -> this.clientData.getFmlaMacroArray(l);
			case 3 -> this.clientData.getTextHAlignArray(l);
			case 4 -> this.clientData.getJustLastXArray(l);
			case 5 -> this.clientData.insertNewWidthMin(l);
			case 6 -> this.clientData.xgetPageArray(l);
			case 7 -> this.clientData.insertNewPage(l);
			case 8 -> this.clientData.getCameraArray(l);
			case 9 -> this.clientData.xgetRowArray(l);
			case 10 -> this.clientData.insertNewRow(l);
			case 11 -> this.clientData.getColumnArray(l);
			case 12 -> this.clientData.xgetColHiddenArray(l);
			case 13 -> this.clientData.insertNewColHidden(l);
			case 14 -> this.clientData.xgetLCTArray(l);
			case 15 -> this.clientData.insertNewLCT(l);
			case 16 -> this.clientData.getVTEditArray(l);
			case 17 -> this.clientData.getFmlaLinkArray(l);
			case 18 -> this.clientData.xgetUIObjArray(l);
			case 19 -> this.clientData.xgetCameraArray(l);
			case 20 -> this.clientData.insertNewUIObj(l);
			case 21 -> this.clientData.xgetColoredArray(l);
			case 22 -> this.clientData.insertNewColored(l);
			case 23 -> this.clientData.getAutoScaleArray(l);
			case 24 -> this.clientData.getFirstButtonArray(l);
			case 25 -> this.clientData.xgetSecretEditArray(l);
			case 26 -> this.clientData.insertNewSecretEdit(l);
			case 27 -> this.clientData.getHorizArray(l);
			case 28 -> this.clientData.xgetSelArray(l);
			// Any code outside 0 to 28 inserts a new Camera element, so an unexpected code changes
			// the data instead of failing.
			default -> this.clientData.insertNewCamera(l);
		};
	}
}
