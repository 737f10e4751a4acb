/*
 * Reads or inserts cols and conditionalFormatting children of one CTWorksheetImpl by Integer
 * position, with the operation chosen by the selector fixed at construction.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetAccessor implements Function {
	public final CTWorksheetImpl target;
	public final int selector;
	
	public WorksheetAccessor(CTWorksheetImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		// Selector 0 reads cols, 1 inserts cols, 2 reads a conditionalFormatting, and every other
		// selector inserts one; a null index fails unboxing with NullPointerException.
		switch (selector) {
			case 0:
				return target.getColsArray((int)index);
				
			case 1:
				return target.insertNewCols((int)index);
				
			case 2:
				return target.getConditionalFormattingArray((int)index);
				
			default:
				return target.insertNewConditionalFormatting((int)index);
		}
	}
}
