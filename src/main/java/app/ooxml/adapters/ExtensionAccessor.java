/*
 * Exposes one CTExtensionListImpl as a Function from an Integer index to an Ext element: kind 0
 * reads the existing element, and every other kind inserts a new Ext at that index and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionAccessor implements Function {

	public final int kind;
	public final CTExtensionListImpl list;

	public ExtensionAccessor(CTExtensionListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getExtArray(index);
			default -> list.insertNewExt(index);
		};
	}
}
