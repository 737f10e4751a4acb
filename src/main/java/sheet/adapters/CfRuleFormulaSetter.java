/*
 * Writes formula entries of a CTCfRuleImpl by index, using the same target type as
 * CfRuleFormulaAccessor. Kind 0 replaces the text at the index, kind 1 inserts new text at it, and
 * any other kind replaces it with a typed STFormula value.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaSetter implements BiConsumer {

    // selects which operation accept performs
    public final int kind;
    public final CTCfRuleImpl target;

    public CfRuleFormulaSetter(CTCfRuleImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        // The value must be a String for kinds 0 and 1 and an STFormula otherwise. A value of the
        // wrong type fails in the cast before the bean is changed.
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: target.setFormulaArray(i, (String)value);
            break;
            case 1: target.insertFormula(i, (String)value);
            break;
            default: target.xsetFormulaArray(i, (STFormula)value);
        }
    }
}
