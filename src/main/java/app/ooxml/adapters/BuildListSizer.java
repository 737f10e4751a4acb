/*
 * Exposes one CTBuildListImpl as a Supplier of the current length of the child array picked by
 * kind, with the int count boxed as an Integer.
 */
package app.ooxml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTBuildListImpl;

public final class BuildListSizer implements Supplier {

	public final int kind;
	public final CTBuildListImpl list;

	public BuildListSizer(CTBuildListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object get() {
		// Kind 3 and every other value outside 0 to 2 report the BldDgm count.
		return switch (kind) {
			case 0 -> list.sizeOfBldGraphicArray();
			case 1 -> list.sizeOfBldPArray();
			case 2 -> list.sizeOfBldOleChartArray();
			default -> list.sizeOfBldDgmArray();
		};
	}
}
