/*
 * Looks up or creates formula entries of a CTCfRuleImpl by index. Kind 0 returns the formula as a
 * String, kind 1 returns the typed XML value of the same entry, and any other kind inserts a new
 * entry at that index and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaAccessor implements Function {

    // selects which operation apply performs
    public final int kind;
    public final CTCfRuleImpl target;

    public CfRuleFormulaAccessor(CTCfRuleImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object apply(Object key) {
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: return target.getFormulaArray(i);
            case 1: return target.xgetFormulaArray(i);
            default: return target.insertNewFormula(i);
        }
    }
}
