/*
 * Wraps one indexed accessor of a bibliography person element as a Function: an Integer index goes
 * in, and out comes a middle, first or last name value, its typed XML form, or a newly inserted
 * element. The operation code fixed at construction picks which one, and every call works on the
 * same person element.
 */
package app.bibliography.source;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTPersonTypeImpl;

/**
 * The raw Function type lets one apply method return whichever type the selected accessor yields;
 * the annotation only silences the raw-type warning.
 */
@SuppressWarnings("rawtypes")
public final class PersonElementFunction implements Function {

    /** Selects which indexed person accessor is applied. */
    public final int operation;

    public final CTPersonTypeImpl person;

    public PersonElementFunction(final CTPersonTypeImpl person,
                                 final int operation) {
        this.operation = operation;
        this.person = person;
    }

    @Override
    public Object apply(final Object object) {
        // Unboxing cast: a null argument throws NullPointerException and a non-Integer throws
        // ClassCastException; no index range check is made here.
        final int i = (int) object;
        switch (this.operation) {
            case 0:
                return this.person.getMiddleArray(i);
            case 1:
                return this.person.xgetMiddleArray(i);
            case 2:
                return this.person.insertNewMiddle(i);
            case 3:
                return this.person.getFirstArray(i);
            case 4:
                return this.person.xgetFirstArray(i);
            case 5:
                return this.person.insertNewFirst(i);
            case 6:
                return this.person.getLastArray(i);
            case 7:
                return this.person.xgetLastArray(i);
            case 8:
            // Any code outside 0 to 7, negatives included, inserts a new last-name element.
            default:
                return this.person.insertNewLast(i);
        }
    }
}
