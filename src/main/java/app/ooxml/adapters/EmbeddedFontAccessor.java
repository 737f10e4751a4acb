/*
 * Exposes one CTEmbeddedFontListImpl as a Function from an Integer index to an EmbeddedFont
 * element: kind 0 reads the one already there, and any other kind inserts a new one at that index
 * and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;

public final class EmbeddedFontAccessor implements Function {

	public final int kind;
	public final CTEmbeddedFontListImpl list;

	public EmbeddedFontAccessor(CTEmbeddedFontListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getEmbeddedFontArray(index);
			default -> list.insertNewEmbeddedFont(index);
		};
	}
}
