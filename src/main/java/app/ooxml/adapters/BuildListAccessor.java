/*
 * Exposes one CTBuildListImpl as a Function from an Integer index to an element; kind, fixed at
 * construction, picks which child array is used and whether the call reads an existing element or
 * inserts a new one there and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTBuildListImpl;

public final class BuildListAccessor implements Function {

	public final int kind;
	public final CTBuildListImpl list;

	public BuildListAccessor(CTBuildListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		// Kind 7 and any value outside 0 to 6, negatives included, reach the insertNewBldDgm
		// default.
		return switch (kind) {
			case 0 -> list.getBldOleChartArray(index);
			case 1 -> list.getBldGraphicArray(index);
			case 2 -> list.insertNewBldGraphic(index);
			case 3 -> list.getBldPArray(index);
			case 4 -> list.insertNewBldP(index);
			case 5 -> list.insertNewBldOleChart(index);
			case 6 -> list.getBldDgmArray(index);
			default -> list.insertNewBldDgm(index);
		};
	}
}
