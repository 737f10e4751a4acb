/*
 * Exposes one CTBuildListImpl as a BiConsumer that replaces the element at an Integer index, in
 * the child array picked by kind, with the given value.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTTLBuildDiagram;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLBuildParagraph;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLGraphicalObjectBuild;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLOleBuildChart;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTBuildListImpl;

public final class BuildListSetter implements BiConsumer {

	public final int kind;
	public final CTBuildListImpl list;

	public BuildListSetter(CTBuildListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final void accept(Object indexValue, Object value) {
		// Unboxing throws NullPointerException for a null index, and the cast throws
		// ClassCastException for a non-Integer one.
		int index = (Integer) indexValue;
		// Each branch casts value to that array's element type, so a value of the wrong type fails
		// before the list is touched; kind 3 and any other value outside 0 to 2 set a BldDgm.
		switch (kind) {
			case 0 -> list.setBldGraphicArray(index, (CTTLGraphicalObjectBuild)value);
			case 1 -> list.setBldPArray(index, (CTTLBuildParagraph)value);
			case 2 -> list.setBldOleChartArray(index, (CTTLOleBuildChart)value);
			default -> list.setBldDgmArray(index, (CTTLBuildDiagram)value);
		}
	}
}
