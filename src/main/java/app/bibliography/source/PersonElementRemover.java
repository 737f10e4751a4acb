/*
 * Removes the entry at a given index from the person's first, middle or last name list, chosen by
 * the operation code. Its numbering is its own: 0 means first here, whereas in the accessor 0
 * means middle.
 */
package app.bibliography.source;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTPersonTypeImpl;

public final class PersonElementRemover implements Consumer {

    /** Selects which person element list an index is removed from. */
    public final int operation;

    public final CTPersonTypeImpl person;

    public PersonElementRemover(final CTPersonTypeImpl person, final int operation) {
        this.operation = operation;
        this.person = person;
    }

    @Override
    public void accept(final Object object) {
        final int i = (int) object;
        switch (this.operation) {
            case 0:
                this.person.removeFirst(i);
                return;
            case 1:
                this.person.removeMiddle(i);
                return;
            case 2:
            // Every code other than 0 and 1 removes from the last-name list.
            default:
                this.person.removeLast(i);
        }
    }
}
