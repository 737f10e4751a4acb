/*
 * Wraps a CTFontsImpl as a Function from index to font. Op 0 returns the font already at that
 * index; any other op inserts a new font there and returns it.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;

public final class FontsAccessor implements Function {
    // 0 reads an element, anything else inserts a new one
    public final int op;
    public final CTFontsImpl target;

    public FontsAccessor(CTFontsImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object apply(Object o){
        switch (op){
            case 0: return target.getFontArray((int) o);
            default: return target.insertNewFont((int) o);
        }
    }
}
