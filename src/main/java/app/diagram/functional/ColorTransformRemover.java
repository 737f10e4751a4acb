/*
 * Deletes the child at a given index from a diagram color-transform object. The selector fixed at
 * construction picks the list: 0 for descriptions, 1 for titles and any other value for style
 * labels. A null index fails with NullPointerException when it is unboxed.
 */
package app.diagram.functional;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformImpl;

public final class ColorTransformRemover implements Consumer {

	public final int selector;
	public final CTColorTransformImpl target;

	public ColorTransformRemover ( CTColorTransformImpl impl, int which ) {
		this.target = impl;
		this.selector = which;
	}
	
	public final void accept(Object index) {
		int key = (Integer)index;
		switch(this.selector) {
		case 0:
			this.target.removeDesc(key);
			break;
		case 1:
			this.target.removeTitle(key);
			break;
		default:
			this.target.removeStyleLbl(key);
		}
	}
	
}
