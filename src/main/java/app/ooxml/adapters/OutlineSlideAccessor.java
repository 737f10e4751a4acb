/*
 * Exposes one CTOutlineViewSlideListImpl as a Function from an Integer index to a Sld element:
 * kind 0 reads the existing element, and any other kind inserts a new Sld at that index and
 * returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTOutlineViewSlideListImpl;

public final class OutlineSlideAccessor implements Function {

	public final int kind;
	public final CTOutlineViewSlideListImpl list;

	public OutlineSlideAccessor(CTOutlineViewSlideListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getSldArray(index);
			default -> list.insertNewSld(index);
		};
	}
}
