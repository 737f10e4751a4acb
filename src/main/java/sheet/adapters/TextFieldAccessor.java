/*
 * Exposes the textField list of a CTTextFieldsImpl as a raw Function keyed by position, returning
 * an existing entry or a newly inserted one, as the mode fixed at construction decides.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTextFieldsImpl;

public final class TextFieldAccessor implements Function{
    public final int mode;
    public final CTTextFieldsImpl target;
    public TextFieldAccessor(CTTextFieldsImpl c, int m) {
        this.mode = m;
        this.target = c;
    }
    @Override
    public final Object apply(Object index) {
        // Unboxing rejects null with NullPointerException and other types with ClassCastException.
        final int ndx = (Integer) index;
        switch (this.mode) {
            // Mode 0 reads; any other value, negatives included, inserts.
            case 0:
                return this.target.getTextFieldArray(ndx);
            default:
                return this.target.insertNewTextField(ndx);
        }
    }

}
