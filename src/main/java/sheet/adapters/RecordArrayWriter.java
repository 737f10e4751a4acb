package sheet.adapters;

import java.util.function.BiConsumer;

/**
 * Writes into the typed child lists of a CTRecordImpl through a raw BiConsumer that takes an
 * Integer index and a replacement element. The kind fixed at construction selects which list (e,
 * m, n, s, b, d or x) receives the value at that position.
 */
public final class RecordArrayWriter implements BiConsumer {
    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRecordImpl target;

    public RecordArrayWriter(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRecordImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object i, Object value) {
        // These codes differ from RecordArrayFunction's: kind 0 here writes e, while kind 0 there
        // reads n. Kind 2 here writes n, and any value other than 0–5 writes x, so codes cannot be
        // shared between the two classes.
        switch (kind) {
            case 0:
                // The value is cast to the element type of the chosen list, so passing a CTNumber
                // to a kind-0 writer throws ClassCastException before anything is written.
                target.setEArray((int) i, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTError) value);
                break;
            case 1:
                target.setMArray((int) i, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMissing) value);
                break;
            case 2:
                target.setNArray((int) i, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumber) value);
                break;
            case 3:
                target.setSArray((int) i, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTString) value);
                break;
            case 4:
                target.setBArray((int) i, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBoolean) value);
                break;
            case 5:
                target.setDArray((int) i, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDateTime) value);
                break;
            default:
                // The default branch expects a CTIndex. Kind 6, 42 or -1 all end here.
                target.setXArray((int) i, (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex) value);
        }
    }
}
