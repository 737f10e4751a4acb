/*
 * Writes a value into one indexed child list of a bound CTClientDataImpl, in the same manner as
 * ClientDataOptionSetter but over other lists such as Sel, ScriptLanguage, TextVAlign, FmlaGroup,
 * DropStyle and MultiLine. The code fixed at construction picks both the list and whether the
 * value replaces the element at position l1 or is inserted there. l1 is cast to Integer, and l2 is
 * cast to BigInteger, String, XmlInteger, STTrueFalseBlank or STTrueFalseBlank.Enum according to
 * the branch.
 */
package clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlInteger;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataValueSetter2
	implements BiConsumer<Object, Object> {
	public final int operation;
	public final CTClientDataImpl clientData;

	public ClientDataValueSetter2(CTClientDataImpl clientData, int operation) {
		this.operation = operation;
		this.clientData = clientData;
	}

	@Override
	public final void accept(Object l1,
							 Object l2) {
		// The casts run before the XMLBeans call, so a wrong argument type throws
		// ClassCastException and leaves the XML unchanged.
		switch (this.operation) {
			// Inserting at a position equal to the current size appends: with two Sel entries, the
			// arguments (2, n) add n as the third.
			case 0 -> this.clientData.insertSel((Integer) l1,
											 (BigInteger) l2);
			// Codes 1 and 2 differ only in the way of writing. The set branch overwrites
			// ScriptLanguage[l1] and keeps the count, while the insert branch raises the count by
			// one.
			case 1 -> this.clientData.setScriptLanguageArray((Integer) l1,
														 (BigInteger) l2);
			case 2 -> this.clientData.insertScriptLanguage((Integer) l1,
														(BigInteger) l2);
			case 3 -> this.clientData.setUIObjArray((Integer) l1,
												 (STTrueFalseBlank.Enum) l2);
			case 4 -> this.clientData.insertUIObj((Integer) l1,
											   (STTrueFalseBlank.Enum) l2);
			case 5 -> this.clientData.insertMoveWithCells((Integer) l1,
													   (STTrueFalseBlank.Enum) l2);
			case 6 -> this.clientData.setTextVAlignArray((Integer) l1,
													  (String) l2);
			case 7 -> this.clientData.insertTextVAlign((Integer) l1,
													(String) l2);
			case 8 -> this.clientData.setFmlaGroupArray((Integer) l1,
													 (String) l2);
			case 9 -> this.clientData.insertFmlaGroup((Integer) l1,
												   (String) l2);
			case 10 -> this.clientData.setDefaultSizeArray((Integer) l1,
														(STTrueFalseBlank.Enum) l2);
			case 11 -> this.clientData.insertDefaultSize((Integer) l1,
													  (STTrueFalseBlank.Enum) l2);
			case 12 -> this.clientData.setDropStyleArray((Integer) l1,
													  (String) l2);
			case 13 -> this.clientData.insertDropStyle((Integer) l1,
													(String) l2);
			case 14 -> this.clientData.setSizeWithCellsArray((Integer) l1,
														  (STTrueFalseBlank.Enum) l2);
			case 15 -> this.clientData.insertSizeWithCells((Integer) l1,
														(STTrueFalseBlank.Enum) l2);
			case 16 -> this.clientData.setCheckedArray((Integer) l1,
													(BigInteger) l2);
			case 17 -> this.clientData.insertChecked((Integer) l1,
												  (BigInteger) l2);
			// The xset branches, codes 18, 22, 23, 27, 28 and the default, take typed XMLBeans
			// values instead of Enums or plain Java values.
			case 18 -> this.clientData.xsetHorizArray((Integer) l1,
												   (STTrueFalseBlank) l2);
			case 19 -> this.clientData.setNoThreeDArray((Integer) l1,
													 (STTrueFalseBlank.Enum) l2);
			case 20 -> this.clientData.insertNoThreeD((Integer) l1,
													(STTrueFalseBlank.Enum) l2);
			case 21 -> this.clientData.setColHiddenArray((Integer) l1,
													  (STTrueFalseBlank.Enum) l2);
			case 22 -> this.clientData.xsetRowHiddenArray((Integer) l1,
													   (STTrueFalseBlank) l2);
			case 23 -> this.clientData.xsetHelpArray((Integer) l1,
												  (STTrueFalseBlank) l2);
			case 24 -> this.clientData.insertColHidden((Integer) l1,
													(STTrueFalseBlank.Enum) l2);
			case 25 -> this.clientData.setMultiLineArray((Integer) l1,
													  (STTrueFalseBlank.Enum) l2);
			case 26 -> this.clientData.insertMultiLine((Integer) l1,
													(STTrueFalseBlank.Enum) l2);
			case 27 -> this.clientData.xsetIncArray((Integer) l1,
												 (XmlInteger) l2);
			case 28 -> this.clientData.xsetJustLastXArray((Integer) l1,
													   (STTrueFalseBlank) l2);
			// Any code outside 0 to 28 writes into VTEdit, so for those codes l2 must be an
			// XmlInteger.
			default -> this.clientData.xsetVTEditArray((Integer) l1,
													(XmlInteger) l2);
		}
	}
}
