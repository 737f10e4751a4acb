/*
 * Exposes one CTGroupShapeImpl as a Consumer that removes the element at an Integer index from the
 * child array picked by kind.
 */
package app.ooxml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildRemover implements Consumer {

	public final int kind;
	public final CTGroupShapeImpl list;

	public GroupShapeChildRemover(CTGroupShapeImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final void accept(Object indexValue) {
		int index = (Integer) indexValue;
		// Kind 5 and any other value outside 0 to 4, negatives included, remove a ContentPart;
		// these numbers match GroupShapeChildSizer's.
		switch (kind) {
			case 0 -> list.removeCxnSp(index);
			case 1 -> list.removeGraphicFrame(index);
			case 2 -> list.removeGrpSp(index);
			case 3 -> list.removePic(index);
			case 4 -> list.removeSp(index);
			default -> list.removeContentPart(index);
		}
	}
}
