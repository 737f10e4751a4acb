/*
 * Turns one CTControlListImpl into a Function over Integer indexes: kind 0 returns the Control
 * already at the index, and any other kind inserts a new Control there and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTControlListImpl;

public final class ControlAccessor implements Function {

	public final int kind;
	public final CTControlListImpl list;

	public ControlAccessor(CTControlListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getControlArray(index);
			default -> list.insertNewControl(index);
		};
	}
}
