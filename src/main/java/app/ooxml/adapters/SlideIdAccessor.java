/*
 * Wraps one CTSlideIdListImpl in a Function from an Integer index to a SldId element: kind 0 reads
 * the one already there, and every other kind inserts a new one and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;

public final class SlideIdAccessor implements Function {

	public final int kind;
	public final CTSlideIdListImpl list;

	public SlideIdAccessor(CTSlideIdListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getSldIdArray(index);
			default -> list.insertNewSldId(index);
		};
	}
}
