/*
 * Replaces the color element at a given index in one list of a diagram colors object. The selector
 * picks the list, and the value is cast to that list's color type: 0 scRGB, 1 system, 2 sRGB, 3
 * HSL, 4 scheme, any other value preset.
 */
package app.diagram.functional;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorsImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHslColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPresetColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTScRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSchemeColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSystemColor;

public final class ColorsSetter implements BiConsumer {

	public final int selector;
	public final CTColorsImpl target;
	
	public ColorsSetter( CTColorsImpl impl, int which ) {
		this.selector = which;
		this.target = impl;
	}
	
	public final void accept(Object index, Object value) {
		int key = (Integer)index;
		// The numbers differ from those in ColorsRemover and ColorsSizeSupplier, where 2 is HSL
		// and 4 is sRGB, so selector 2 here and selector 2 there address different lists.
		switch(this.selector) {
		case 0:
			this.target.setScrgbClrArray(key, (CTScRgbColor)value);
			break;
		case 1:
			this.target.setSysClrArray(key, (CTSystemColor)value);
			break;
		case 2:
			this.target.setSrgbClrArray(key, (CTSRgbColor)value);
			break;
		case 3:
			this.target.setHslClrArray(key, (CTHslColor)value);
			break;
		case 4:
			this.target.setSchemeClrArray(key, (CTSchemeColor)value);
			break;
		default:
			this.target.setPrstClrArray(key, (CTPresetColor)value);
		}
	}
	
}
