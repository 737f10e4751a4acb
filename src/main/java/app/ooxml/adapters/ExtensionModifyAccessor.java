/*
 * Exposes one CTExtensionListModifyImpl as a Function from an Integer index to an Ext element; it
 * calls the same method names as ExtensionAccessor, with kind 0 reading and any other kind
 * inserting and returning.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListModifyImpl;

public final class ExtensionModifyAccessor implements Function {

	public final int kind;
	public final CTExtensionListModifyImpl list;

	public ExtensionModifyAccessor(CTExtensionListModifyImpl list, int kind) {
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
