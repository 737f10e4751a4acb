/*
 * Writes one value into an indexed child list of a bound CTClientDataImpl, and the operation code
 * given at construction picks both the list and the way of writing. accept takes the position as
 * l1 and the value as l2, both typed Object. Each branch casts them to Integer and to the type its
 * method takes: String, BigInteger, XmlInteger, XmlString, STTrueFalseBlank or
 * STTrueFalseBlank.Enum. The set... and xset... branches replace the element already at that
 * position, while the insert... branches add a new element there.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInteger;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataOptionSetter
	implements BiConsumer<Object, Object> {
	public final int operation;
	public final CTClientDataImpl clientData;

	public ClientDataOptionSetter(CTClientDataImpl clientData, int operation) {
		this.operation = operation;
		this.clientData = clientData;
	}

	@Override
	public final void accept(Object l1,
							 Object l2) {
		// A mismatched argument fails with ClassCastException at the cast, and a null l1 fails
		// with NullPointerException when unboxed; a null l2 passes the cast unchanged and reaches
		// the XMLBeans method.
		switch (this.operation) {
			case 0 -> this.clientData.xsetRecalcAlwaysArray((Integer) l1,
														 (STTrueFalseBlank) l2);
			// Codes 1 and 2 target the same ValidIds list. With index 0 and value v, code 1
			// overwrites ValidIds[0]. Code 2 places v at position 0, so the previous first entry
			// moves to position 1 and the count grows by one.
			case 1 -> this.clientData.setValidIdsArray((Integer) l1,
													(STTrueFalseBlank.Enum) l2);
			case 2 -> this.clientData.insertValidIds((Integer) l1,
												  (STTrueFalseBlank.Enum) l2);
			case 3 -> this.clientData.xsetMapOCXArray((Integer) l1,
												   (STTrueFalseBlank) l2);
			case 4 -> this.clientData.setSecretEditArray((Integer) l1,
													  (STTrueFalseBlank.Enum) l2);
			case 5 -> this.clientData.insertSecretEdit((Integer) l1,
													(STTrueFalseBlank.Enum) l2);
			case 6 -> this.clientData.xsetFirstButtonArray((Integer) l1,
														(STTrueFalseBlank) l2);
			case 7 -> this.clientData.xsetDefaultSizeArray((Integer) l1,
														(STTrueFalseBlank) l2);
			case 8 -> this.clientData.setFmlaMacroArray((Integer) l1,
													 (String) l2);
			case 9 -> this.clientData.xsetWidthMinArray((Integer) l1,
													 (XmlInteger) l2);
			case 10 -> this.clientData.insertFmlaMacro((Integer) l1,
													(String) l2);
			case 11 -> this.clientData.setTextHAlignArray((Integer) l1,
													   (String) l2);
			case 12 -> this.clientData.insertTextHAlign((Integer) l1,
													 (String) l2);
			case 13 -> this.clientData.setJustLastXArray((Integer) l1,
													  (STTrueFalseBlank.Enum) l2);
			case 14 -> this.clientData.insertJustLastX((Integer) l1,
													(STTrueFalseBlank.Enum) l2);
			case 15 -> this.clientData.xsetPageArray((Integer) l1,
												  (XmlInteger) l2);
			case 16 -> this.clientData.setCameraArray((Integer) l1,
												   (STTrueFalseBlank.Enum) l2);
			case 17 -> this.clientData.insertCamera((Integer) l1,
												 (STTrueFalseBlank.Enum) l2);
			case 18 -> this.clientData.xsetRowArray((Integer) l1,
												 (XmlInteger) l2);
			case 19 -> this.clientData.setColumnArray((Integer) l1,
												   (BigInteger) l2);
			case 20 -> this.clientData.insertColumn((Integer) l1,
												 (BigInteger) l2);
			case 21 -> this.clientData.xsetColHiddenArray((Integer) l1,
													   (STTrueFalseBlank) l2);
			// XmlString is the typed form, unlike the plain String taken by the FmlaMacro,
			// TextHAlign and FmlaLink branches.
			case 22 -> this.clientData.xsetLCTArray((Integer) l1,
												 (XmlString) l2);
			case 23 -> this.clientData.setVTEditArray((Integer) l1,
												   (BigInteger) l2);
			case 24 -> this.clientData.insertVTEdit((Integer) l1,
												 (BigInteger) l2);
			case 25 -> this.clientData.setFmlaLinkArray((Integer) l1,
													 (String) l2);
			case 26 -> this.clientData.insertFmlaLink((Integer) l1,
												   (String) l2);
			case 27 -> this.clientData.xsetUIObjArray((Integer) l1,
												   (STTrueFalseBlank) l2);
			case 28 -> this.clientData.xsetColoredArray((Integer) l1,
													 (STTrueFalseBlank) l2);
			// Every code other than 0 to 28, negatives included, sets an AutoScale entry from an
			// STTrueFalseBlank.Enum.
			default -> this.clientData.setAutoScaleArray((Integer) l1,
													  (STTrueFalseBlank.Enum) l2);
		}
	}
}
