/*
 * Exposes one CTGroupShapeImpl as a BiConsumer that stores the given value at an Integer index in
 * the child array picked by kind, replacing the element already there.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTConnector;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;
import org.openxmlformats.schemas.presentationml.x2006.main.CTPicture;
import org.openxmlformats.schemas.presentationml.x2006.main.CTRel;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShape;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildSetter implements BiConsumer {

	public final int kind;
	public final CTGroupShapeImpl list;

	public GroupShapeChildSetter(CTGroupShapeImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final void accept(Object indexValue, Object value) {
		int index = (Integer) indexValue;
		// Kinds follow this class's own order: 2 is Sp and 4 is Pic here, while
		// GroupShapeChildRemover uses 4 for Sp and 3 for Pic, so each caller must take its number
		// from this table.
		switch (kind) {
			// Each cast throws ClassCastException for a value of another element type, so the list
			// is left unchanged in that case.
			case 0 -> list.setCxnSpArray(index, (CTConnector)value);
			case 1 -> list.setGraphicFrameArray(index, (CTGraphicalObjectFrame)value);
			case 2 -> list.setSpArray(index, (CTShape)value);
			case 3 -> list.setGrpSpArray(index, (CTGroupShape)value);
			case 4 -> list.setPicArray(index, (CTPicture)value);
			default -> list.setContentPartArray(index, (CTRel)value);
		}
	}
}
