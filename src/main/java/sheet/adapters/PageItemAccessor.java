/*
 * Maps an Integer position to a pageItem of one CTPCDSCPageImpl, returning the existing one for
 * selector 0 and inserting a new one at that position for any other selector.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPCDSCPageImpl;

public final class PageItemAccessor implements Function {
	public final CTPCDSCPageImpl target;
	public final int selector;
	
	public PageItemAccessor(CTPCDSCPageImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		switch (selector) {
			case 0:
				return target.getPageItemArray((int)index);
				
			default:
				return target.insertNewPageItem((int)index);
		}
	}
}
