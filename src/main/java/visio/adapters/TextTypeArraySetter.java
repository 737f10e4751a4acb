/*
 * Replaces the Fld, Cp, Pp or Tp entry at an index in a text element, taking index and replacement
 * through BiConsumer and using the same op codes as the remover and sizer beside it.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.CpType;
import com.microsoft.schemas.office.visio.x2012.main.FldType;
import com.microsoft.schemas.office.visio.x2012.main.PpType;
import com.microsoft.schemas.office.visio.x2012.main.TpType;
import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.BiConsumer;

public final class TextTypeArraySetter implements BiConsumer {
    public final int op;
    public final TextTypeImpl textType;

    public TextTypeArraySetter(TextTypeImpl textType, int op) {
        this.op = op;
        this.textType = textType;
    }

    @Override
    public final void accept(Object i, Object x) {
        // Example: op 2 with index 0 and a PpType sets the Pp at position 0, but a CpType with op
        // 2 fails at the cast before any change.
        switch (op) {
            case 0:
                textType.setFldArray((Integer) i, (FldType) x);
                break;
            case 1:
                textType.setCpArray((Integer) i, (CpType) x);
                break;
            case 2:
                textType.setPpArray((Integer) i, (PpType) x);
                break;
            default:
                textType.setTpArray((Integer) i, (TpType) x);
                break;
        }
    }
}
