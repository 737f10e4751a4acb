/*
 * Reads or creates one child of a diagram color-transform object by index, with a fixed selector
 * choosing among the title, description and style-label lists. Selectors 0, 1 and 4 read an
 * existing element. Selectors 2 and 3 and every other value insert a new element at the index and
 * return it.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformImpl;

public final class ColorTransformGetter implements Function {
	public final int selector;
	public final CTColorTransformImpl target;
	
	public ColorTransformGetter(CTColorTransformImpl impl, int which) {
		this.selector = which;
		this.target = impl;
	}
	
	public final Object apply(Object index) {
		int key = (Integer)index;
		switch(this.selector) {
		case 0:
			return this.target.getTitleArray(key);
		case 1:
			return this.target.getDescArray(key);
		case 2:
			return this.target.insertNewDesc(key);
		case 3:
			return this.target.insertNewTitle(key);
		case 4:
			return this.target.getStyleLblArray(key);
		default:
			return this.target.insertNewStyleLbl(key);
		}
	}

}
