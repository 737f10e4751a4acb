/*
 * Removes the element at an Integer position from a repeated child list of one of thirty XMLBeans
 * complex types: spreadsheet rows, sheets, scenarios, sets and tuples, shared strings, tables,
 * volatile types, web publishing and workbook recovery records, plus one wordprocessingml
 * numbering type. The constructor stores the target as the common base XmlComplexContentImpl
 * together with a selector. accept then casts the target to the concrete type that selector names
 * and calls that type's remove method. Each case's cast is where a mismatched target and selector
 * is detected.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTScenarioImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTScenariosImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTServerFormatsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetIdMapImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSmartTagTypesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSmartTagsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTextFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTuplesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTUsersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolMainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTypeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTVolTypesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWebPublishItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWebPublishObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;

/* remove single typed value or element */
public final class MultiTypeElementRemover implements Consumer {
	/**
	 * The target is held as the shared base type so that one class can serve every case; its
	 * runtime class must match what the selector expects, and this is checked only when accept
	 * runs.
	 */
	public final XmlComplexContentImpl target;
	public final int selector;
	
	/**
	 * Nothing is validated here: a mismatched pair, say a CTSheetsImpl with selector 0, constructs
	 * without error and fails only later.
	 */
	public MultiTypeElementRemover(XmlComplexContentImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public void accept(Object index) {
		// Each case casts first, so a target of the wrong type throws ClassCastException before
		// any element is removed. For example, selector 10 with a CTSheetsImpl removes the sheet
		// at that index, and the later sheets move down one position.
		switch (selector) {
			// Selector 0 deletes a c child of a row.
			case 0:
				((CTRowImpl)target).removeC((int)index);
				break;
				
			// Selector 1 works on the same i list that RowItemAccessor reads and inserts into.
			case 1:
				((CTRowItemsImpl)target).removeI((int)index);
				break;
				
			case 2:
				((CTScenarioImpl)target).removeInputCells((int)index);
				break;
				
			case 3:
				((CTScenariosImpl)target).removeScenario((int)index);
				break;
				
			case 4:
				((CTServerFormatsImpl)target).removeServerFormat((int)index);
				break;
				
			case 5:
				((CTSetImpl)target).removeTpls((int)index);
				break;
				
			case 6:
				((CTSetsImpl)target).removeSet((int)index);
				break;
				
			// Selector 7 removes a whole row from the sheet data.
			case 7:
				((CTSheetDataImpl)target).removeRow((int)index);
				break;
				
			case 8:
				((CTSheetIdMapImpl)target).removeSheetId((int)index);
				break;
				
			case 9:
				((CTSheetViewsImpl)target).removeSheetView((int)index);
				break;
				
			case 10:
				((CTSheetsImpl)target).removeSheet((int)index);
				break;
				
			case 11:
				((CTSingleXmlCellsImpl)target).removeSingleXmlCell((int)index);
				break;
				
			case 12:
				((CTSmartTagTypesImpl)target).removeSmartTagType((int)index);
				break;
				
			case 13:
				((CTSmartTagsImpl)target).removeCellSmartTags((int)index);
				break;
				
			case 14:
				((CTSortStateImpl)target).removeSortCondition((int)index);
				break;
				
			// Selector 15 removes an si entry.
			case 15:
				((CTSstImpl)target).removeSi((int)index);
				break;
				
			case 16:
				((CTTableColumnsImpl)target).removeTableColumn((int)index);
				break;
				
			case 17:
				((CTTablePartsImpl)target).removeTablePart((int)index);
				break;
				
			case 18:
				((CTTableStyleImpl)target).removeTableStyleElement((int)index);
				break;
				
			case 19:
				((CTTableStylesImpl)target).removeTableStyle((int)index);
				break;
				
			case 20:
				((CTTextFieldsImpl)target).removeTextField((int)index);
				break;
				
			case 21:
				((CTTuplesImpl)target).removeTpl((int)index);
				break;
				
			case 22:
				((CTUsersImpl)target).removeUserInfo((int)index);
				break;
				
			case 23:
				((CTVolMainImpl)target).removeTp((int)index);
				break;
				
			case 24:
				((CTVolTypeImpl)target).removeMain((int)index);
				break;
				
			case 25:
				((CTVolTypesImpl)target).removeVolType((int)index);
				break;
				
			// Selectors 26 and 27 remove from the same lists that WebPublishItemAccessor and
			// WebPublishObjectAccessor reach.
			case 26:
				((CTWebPublishItemsImpl)target).removeWebPublishItem((int)index);
				break;
				
			case 27:
				((CTWebPublishObjectsImpl)target).removeWebPublishObject((int)index);
				break;
				
			// Selector 28 removes a fileRecoveryPr entry, the same list that
			// WorkbookRecoveryAccessor reads and inserts into.
			case 28:
				((CTWorkbookImpl)target).removeFileRecoveryPr((int)index);
				break;
				
			// Every selector outside 0 to 28, including negatives and values of 29 or more, lands
			// here and expects a CTAbstractNumImpl from the wordprocessingml package, removing one
			// of its lvl entries.
			default:
				((CTAbstractNumImpl)target).removeLvl((int)index);
				break;
		}
	}
}
