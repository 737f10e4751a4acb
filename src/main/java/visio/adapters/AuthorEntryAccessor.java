/*
 * Exposes an author list as a Function over an index, where the op fixed at construction picks
 * between reading and inserting author entries.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.AuthorListTypeImpl;

import java.util.function.Function;

public final class AuthorEntryAccessor implements Function {
    public final int op;
    public final AuthorListTypeImpl authorList;

    public AuthorEntryAccessor(AuthorListTypeImpl authorList, int op) {
        this.op = op;
        this.authorList = authorList;
    }

    @Override
    public final Object apply(Object i) {
        // Op 0 reads; every other value, such as 1 or 7, falls through to insertion.
        switch (op) {
            case 0:
                return authorList.getAuthorEntryArray((int)i);
            default:
                return authorList.insertNewAuthorEntry((int)i);
        }
    }
}
