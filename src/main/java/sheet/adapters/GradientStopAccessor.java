/*
 * Presents the stop list of one CTGradientFillImpl as a Function on an Integer position: selector
 * 0 returns the existing stop, and every other selector inserts and returns a new stop at that
 * position.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTGradientFillImpl;

public final class GradientStopAccessor implements Function {
	public final CTGradientFillImpl target;
	public final int selector;
	
	public GradientStopAccessor(CTGradientFillImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	
	@Override
	public Object apply(Object index) {
		switch (selector) {
			case 0:
				return target.getStopArray((int)index);
				
			default:
				return target.insertNewStop((int)index);
		}
	}
}
