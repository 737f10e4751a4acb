/*
 * Maps an Integer position to a fileRecoveryPr of one CTWorkbookImpl, reading it for selector 0
 * and inserting a new one there for any other selector. MultiTypeElementRemover with selector 28
 * removes from the same list.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class WorkbookRecoveryAccessor implements Function {
	public final CTWorkbookImpl target;
	public final int selector;
	
	public WorkbookRecoveryAccessor(CTWorkbookImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		switch (selector) {
			case 0:
				return target.getFileRecoveryPrArray((int)index);
				
			default:
				return target.insertNewFileRecoveryPr((int)index);
		}
	}
}
