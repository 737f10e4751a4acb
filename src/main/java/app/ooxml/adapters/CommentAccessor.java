/*
 * Exposes one CTCommentListImpl as a Function from an Integer index to a Cm element: kind 0 reads
 * the element already there, and any other kind inserts a new one at that index and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;

public final class CommentAccessor implements Function {

	public final int kind;
	public final CTCommentListImpl list;

	public CommentAccessor(CTCommentListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getCmArray(index);
			default -> list.insertNewCm(index);
		};
	}
}
