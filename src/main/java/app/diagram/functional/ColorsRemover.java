/*
 * Removes the color element at a given index from one list of a diagram colors object, with the
 * list fixed by the selector: 0 scRGB, 1 system, 2 HSL, 3 scheme, 4 sRGB, any other value preset.
 * These numbers differ from ColorsGetter's.
 */
package app.diagram.functional;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorsImpl;

public final class ColorsRemover implements Consumer {

	public final int selector;
	public final CTColorsImpl target;
	
	public ColorsRemover( CTColorsImpl impl, int which ) {
		this.selector = which;
		this.target = impl;
	}
		
	public final void accept(Object index) {
		int key = (Integer)index;
		switch(this.selector) {
		case 0:
			this.target.removeScrgbClr(key);
			break;
		case 1:
			this.target.removeSysClr(key);
			break;
		case 2:
			this.target.removeHslClr(key);
			break;
		case 3:
			this.target.removeSchemeClr(key);
			break;
		case 4:
			this.target.removeSrgbClr(key);
			break;
		default:
			this.target.removePrstClr(key);
		}
	}
}
