/*
 * Writes or inserts one person name entry at an index, taking the index and value as the
 * BiConsumer's two arguments. The operation code picks the list (first, middle or last) and the
 * form: a set call replaces the entry at the index, an insert call adds one at that position, and
 * the x-prefixed setters take a typed STString instead of a String.
 */
package app.bibliography.source;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTPersonTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;

public final class PersonElementSetter implements BiConsumer {

    /** Selects which indexed person setter or inserter is called. */
    public final int operation;

    public final CTPersonTypeImpl person;

    public PersonElementSetter(final CTPersonTypeImpl person,
                               final int operation) {
        this.operation = operation;
        this.person = person;
    }

    @Override
    public void accept(final Object objectA, final Object objectB) {
        // The first argument must be an Integer index; the second is cast to String or STString
        // per case, so a value of the wrong type throws ClassCastException at that cast.
        final var value = (int) objectA;
        switch (this.operation) {
            case 0:
                this.person.xsetMiddleArray(value, (STString) objectB);
                return;
            case 1:
                this.person.setFirstArray(value, (String) objectB);
                return;
            case 2:
                this.person.insertFirst(value, (String) objectB);
                return;
            case 3:
                this.person.xsetFirstArray(value, (STString) objectB);
                return;
            case 4:
                this.person.setMiddleArray(value, (String) objectB);
                return;
            case 5:
                this.person.setLastArray(value, (String) objectB);
                return;
            case 6:
                this.person.insertLast(value, (String) objectB);
                return;
            case 7:
                this.person.insertMiddle(value, (String) objectB);
                return;
            case 8:
            // Code 8 and any unlisted code store a typed last name, so they need an STString.
            default:
                this.person.xsetLastArray(value, (STString) objectB);
        }
    }
}
