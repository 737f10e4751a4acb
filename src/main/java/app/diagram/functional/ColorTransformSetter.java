/*
 * Replaces the element at a given index in a color-transform object's description, title or
 * style-label list, with the list fixed by the selector. Its numbering (0 description, 1 title,
 * any other value style label) matches ColorTransformRemover and ColorTransformSizeSupplier but
 * not ColorTransformGetter, where 0 reads titles.
 */
package app.diagram.functional;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTDescription;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTName;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTStyleLabel;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformImpl;

public final class ColorTransformSetter implements BiConsumer {

	public final int selector;
	public final CTColorTransformImpl target;
	
	public ColorTransformSetter(CTColorTransformImpl impl, int which) {
		this.selector = which;
		this.target = impl;
	}
	
	public final void accept(Object index, Object value) {
		int key = (Integer)index;
		switch(this.selector) {
		case 0:
			this.target.setDescArray(key, (CTCTDescription)value);
			break;
		case 1:
			this.target.setTitleArray(key, (CTCTName)value);
			break;
		default:
			this.target.setStyleLblArray(key, (CTCTStyleLabel)value);
		}
	}
}
