/*
 * Exposes one CTGroupShapeImpl as a Function from an Integer index to a child element; kind picks
 * the child array (Sp, CxnSp, GraphicFrame, GrpSp, Pic or ContentPart) and whether the call reads
 * or inserts.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeChildAccessor implements Function {

	public final int kind;
	public final CTGroupShapeImpl list;

	public GroupShapeChildAccessor(CTGroupShapeImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		// Reads and inserts sit in adjacent pairs except for Sp, whose read is kind 0 and insert
		// kind 9; kind 11 and any value outside 0 to 10 insert a ContentPart.
		return switch (kind) {
			case 0 -> list.getSpArray(index);
			case 1 -> list.getCxnSpArray(index);
			case 2 -> list.insertNewCxnSp(index);
			case 3 -> list.getGraphicFrameArray(index);
			case 4 -> list.insertNewGraphicFrame(index);
			case 5 -> list.getGrpSpArray(index);
			case 6 -> list.insertNewGrpSp(index);
			case 7 -> list.getPicArray(index);
			case 8 -> list.insertNewPic(index);
			case 9 -> list.insertNewSp(index);
			case 10 -> list.getContentPartArray(index);
			default -> list.insertNewContentPart(index);
		};
	}
}
