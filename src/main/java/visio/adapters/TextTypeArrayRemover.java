/*
 * Removes the entry at an index from one of a text element's four repeating children, Fld, Cp, Pp
 * or Tp, through a Consumer of the index.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Consumer;

public final class TextTypeArrayRemover implements Consumer {
    public final int op;
    public final TextTypeImpl textType;

    public TextTypeArrayRemover(TextTypeImpl textType, int op) {
        this.op = op;
        this.textType = textType;
    }

    @Override
    public final void accept(Object i) {
        // Codes 0, 1 and 2 select Fld, Cp and Pp; every other value, negatives included, removes
        // from Tp.
        switch (op) {
            case 0:
                textType.removeFld((Integer) i);
                break;
            case 1:
                textType.removeCp((Integer) i);
                break;
            case 2:
                textType.removePp((Integer) i);
                break;
            default:
                textType.removeTp((Integer) i);
                break;
        }
    }
}
