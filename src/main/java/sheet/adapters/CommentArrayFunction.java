/*
 * Wraps a comment-list bean as a Function from a boxed index to a comment. Mode 0 reads the
 * comment at that index, and any other mode inserts a new comment there and returns it. A null or
 * non-Integer index makes the unboxing cast throw.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;

/**
 * Lambda for {@link CTCommentListImpl#getCommentArray(int)} and
 * {@link CTCommentListImpl#insertNewComment(int)}
 */
public final class CommentArrayFunction implements Function<Object, Object> {
    public final int mode;
    public final CTCommentListImpl target;
    
    public CommentArrayFunction(final CTCommentListImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object integer) {
        switch (mode) {
        case 0:
            return target.getCommentArray((int) integer);
        default:
            return target.insertNewComment((int) integer);
        }
    }
}
