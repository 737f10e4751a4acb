/*
 * Exposes one CTGuideListImpl as a Function from an Integer index to a Guide element: kind 0 reads
 * the existing element, and any other kind inserts a new Guide at that index and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGuideListImpl;

public final class GuideAccessor implements Function {

	public final int kind;
	public final CTGuideListImpl list;

	public GuideAccessor(CTGuideListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getGuideArray(index);
			default -> list.insertNewGuide(index);
		};
	}
}
