/*
 * Wraps one CTCommentAuthorListImpl in a Function from an Integer index to a CmAuthor element:
 * kind 0 reads the existing element, and every other kind inserts a new one at that index and
 * returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;

public final class CommentAuthorAccessor implements Function {

	public final int kind;
	public final CTCommentAuthorListImpl list;

	public CommentAuthorAccessor(CTCommentAuthorListImpl list, int kind) {
		this.kind = kind;
		this.list = list;
	}

	@Override public final Object apply(Object indexValue) {
		int index = (Integer) indexValue;
		return switch (kind) {
			case 0 -> list.getCmAuthorArray(index);
			default -> list.insertNewCmAuthor(index);
		};
	}
}
