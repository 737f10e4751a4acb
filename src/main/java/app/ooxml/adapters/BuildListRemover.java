/*
 * Exposes one CTBuildListImpl as a Consumer that removes the element at an Integer index from the
 * child array picked by kind.
 */
package app.ooxml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTBuildListImpl;

public final class BuildListRemover implements Consumer {

	public final int kind;
	public final CTBuildListImpl list;

	public BuildListRemover(CTBuildListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final void accept(Object indexValue) {
		int index = (Integer) indexValue;
		// Kind numbers are local to this class: 0 removes a BldGraphic here, while
		// BuildListAccessor reads BldGraphic with kind 1.
		switch (kind) {
			case 0 -> list.removeBldGraphic(index);
			case 1 -> list.removeBldP(index);
			case 2 -> list.removeBldOleChart(index);
			default -> list.removeBldDgm(index);
		}
	}
}
