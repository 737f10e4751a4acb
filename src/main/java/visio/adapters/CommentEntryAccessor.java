/*
 * Gives indexed read or insert access to the comment entries of a comment list through the raw
 * Function interface; op is final and set once, so each instance does just one of the two.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.CommentListTypeImpl;

import java.util.function.Function;

public final class CommentEntryAccessor implements Function {
    public final int op;
    public final CommentListTypeImpl commentList;

    public CommentEntryAccessor(CommentListTypeImpl commentList, int op) {
        this.op = op;
        this.commentList = commentList;
    }

    @Override
    public final Object apply(Object i) {
        switch (op) {
            case 0:
                return commentList.getCommentEntryArray((int)i);
            default:
                return commentList.insertNewCommentEntry((int)i);
        }
    }
}
