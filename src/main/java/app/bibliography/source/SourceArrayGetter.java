/*
 * Lets one indexed accessor of a bibliography source be passed around as a
 * java.util.function.Function. The constructor fixes the source and an integer kind. Each apply
 * call turns its argument into an int index and uses kind to pick one of thirty calls on the
 * source. Plain getters return stored values, xget calls return the typed value objects, and
 * insertNew calls add a new element at the index and return it. Kinds 0 to 28 have their own
 * cases, and any other kind falls through to the department getter.
 */
package app.bibliography.source;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.bibliography.impl.CTSourceTypeImpl;

// Calls one of the source's indexed getters or inserters, chosen by kind.
public final class SourceArrayGetter implements Function {
    /**
     * Picks the call made by apply and stays fixed for the object's life; 0 to 28 select a listed
     * case, and every other value, negatives included, selects the department getter.
     */
    public final int kind;
    public final CTSourceTypeImpl source;

    /**
     * Takes the source first and the kind second; kind is not range-checked here, so a mistyped
     * kind shows up only as the default branch.
     */
    public SourceArrayGetter(CTSourceTypeImpl source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The argument must be an Integer because (int) i unboxes it: null gives NullPointerException
     * and any other class gives ClassCastException. Bounds on the index are left to the source's
     * own methods.
     */
    @Override
    public final Object apply(Object i) {
        switch (kind) {
            case 0 -> {
                return source.getDayAccessedArray((int) i);
            }
            case 1 -> {
                return source.getMonthAccessedArray((int) i);
            }
            case 2 -> {
                return source.getTheaterArray((int) i);
            }
            case 3 -> {
                return source.getStationArray((int) i);
            }
            case 4 -> {
                return source.xgetCityArray((int) i);
            }
            // The insertNew cases change the source rather than read it: kind 5 with index 0 adds
            // a new city before the current first one and returns it, so two apply calls add two
            // cities.
            case 5 -> {
                return source.insertNewCity((int) i);
            }
            case 6 -> {
                return source.getThesisTypeArray((int) i);
            }
            case 7 -> {
                return source.getIssueArray((int) i);
            }
            case 8 -> {
                return source.getBroadcastTitleArray((int) i);
            }
            case 9 -> {
                return source.xgetEditionArray((int) i);
            }
            case 10 -> {
                return source.insertNewEdition((int) i);
            }
            case 11 -> {
                return source.xgetPeriodicalTitleArray((int) i);
            }
            case 12 -> {
                return source.insertNewPeriodicalTitle((int) i);
            }
            case 13 -> {
                return source.xgetGuidArray((int) i);
            }
            case 14 -> {
                return source.insertNewGuid((int) i);
            }
            case 15 -> {
                return source.xgetStateProvinceArray((int) i);
            }
            case 16 -> {
                return source.insertNewStateProvince((int) i);
            }
            case 17 -> {
                return source.getInstitutionArray((int) i);
            }
            case 18 -> {
                return source.xgetInstitutionArray((int) i);
            }
            case 19 -> {
                return source.insertNewInstitution((int) i);
            }
            case 20 -> {
                return source.getCaseNumberArray((int) i);
            }
            case 21 -> {
                return source.xgetBroadcastTitleArray((int) i);
            }
            case 22 -> {
                return source.insertNewBroadcastTitle((int) i);
            }
            case 23 -> {
                return source.xgetDayAccessedArray((int) i);
            }
            case 24 -> {
                return source.insertNewDayAccessed((int) i);
            }
            case 25 -> {
                return source.getRefOrderArray((int) i);
            }
            case 26 -> {
                return source.xgetPublisherArray((int) i);
            }
            case 27 -> {
                return source.xgetTagArray((int) i);
            }
            case 28 -> {
                return source.insertNewTag((int) i);
            }
            // Reached by every kind outside 0 to 28, so an unknown kind quietly reads the
            // department list instead of failing.
            default -> {
                return source.getDepartmentArray((int) i);
            }
        }
    }
}
