/*
 * Exposes one CTGroupShapeImpl as a Supplier of the length of the child array picked by kind, with
 * the int count boxed as an Integer.
 */
package app.ooxml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildSizer implements Supplier {

	public final int kind;
	public final CTGroupShapeImpl list;

	public GroupShapeChildSizer(CTGroupShapeImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object get() {
		// Kind numbers match GroupShapeChildRemover's: 0 CxnSp through 4 Sp, with ContentPart as
		// the default.
		return switch (kind) {
			case 0 -> list.sizeOfCxnSpArray();
			case 1 -> list.sizeOfGraphicFrameArray();
			case 2 -> list.sizeOfGrpSpArray();
			case 3 -> list.sizeOfPicArray();
			case 4 -> list.sizeOfSpArray();
			default -> list.sizeOfContentPartArray();
		};
	}
}
