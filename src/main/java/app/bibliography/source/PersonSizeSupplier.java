/*
 * Counts the first, middle or last name entries of the person element and returns the count as a
 * boxed Integer. Codes 0 to 2 follow the remover's order (first, middle, last), and any other code
 * counts last names.
 */
package app.bibliography.source;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTPersonTypeImpl;

public final class PersonSizeSupplier implements Supplier {

    /** Selects which person element list is measured. */
    public final int operation;

    public final CTPersonTypeImpl person;

    public PersonSizeSupplier(final CTPersonTypeImpl person, final int operation) {
        this.operation = operation;
        this.person = person;
    }

    @Override
    public Object get() {
        switch (this.operation) {
            case 0:
                return this.person.sizeOfFirstArray();
            case 1:
                return this.person.sizeOfMiddleArray();
            case 2:
            default:
                return this.person.sizeOfLastArray();
        }
    }
}
