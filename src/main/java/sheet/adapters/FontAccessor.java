/*
 * Maps a numeric kind to one indexed read or insert on a CTFontImpl, so callers can reach any
 * repeated font property through a single Function. Each get case returns the existing element at
 * the key index. Each insertNew case creates an element at that index and returns it for the
 * caller to fill.
 */
package sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontAccessor implements Function {

    // selects which operation apply performs
    public final int kind;
    public final CTFontImpl target;

    public FontAccessor(CTFontImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final Object apply(Object key) {
        // The key must be a boxed Integer: a null key fails on unboxing, and any other type fails
        // with a ClassCastException. Reads and inserts are not paired by adjacent numbers: U reads
        // at 0 but inserts at 9.
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            case 0: return target.getUArray(i);
            case 1: return target.getIArray(i);
            case 2: return target.insertNewI(i);
            case 3: return target.getSzArray(i);
            case 4: return target.insertNewSz(i);
            case 5: return target.getCondenseArray(i);
            case 6: return target.insertNewCondense(i);
            case 7: return target.getNameArray(i);
            case 8: return target.insertNewName(i);
            case 9: return target.insertNewU(i);
            case 10: return target.getBArray(i);
            case 11: return target.insertNewB(i);
            case 12: return target.getColorArray(i);
            case 13: return target.insertNewColor(i);
            case 14: return target.getSchemeArray(i);
            case 15: return target.insertNewScheme(i);
            case 16: return target.getFamilyArray(i);
            case 17: return target.insertNewFamily(i);
            case 18: return target.getStrikeArray(i);
            case 19: return target.insertNewStrike(i);
            case 20: return target.getVertAlignArray(i);
            case 21: return target.insertNewVertAlign(i);
            case 22: return target.getExtendArray(i);
            case 23: return target.getCharsetArray(i);
            case 24: return target.insertNewCharset(i);
            case 25: return target.getOutlineArray(i);
            case 26: return target.insertNewOutline(i);
            case 27: return target.getShadowArray(i);
            case 28: return target.insertNewShadow(i);
            // Covers every kind other than 0 to 28, so an unknown kind inserts an Extend element
            // instead of failing. Extend is read only at kind 22.
            default: return target.insertNewExtend(i);
        }
    }
}
