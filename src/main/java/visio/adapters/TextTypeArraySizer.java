/*
 * Answers how many Fld, Cp, Pp or Tp entries a text element holds, as a boxed Integer from a
 * Supplier; ops 0 to 2 pick the first three and any other value picks Tp.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

public final class TextTypeArraySizer implements Supplier {
    public final int op;
    public final TextTypeImpl textType;

    public TextTypeArraySizer(TextTypeImpl textType, int op) {
        this.op = op;
        this.textType = textType;
    }

    @Override
    public final Object get() {
        switch (op) {
            case 0:
                return textType.sizeOfFldArray();
            case 1:
                return textType.sizeOfCpArray();
            case 2:
                return textType.sizeOfPpArray();
            default:
                return textType.sizeOfTpArray();
        }
    }
}
