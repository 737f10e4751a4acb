/*
 * Replaces one element of a repeated font property on a CTFontImpl, chosen by a numeric kind fixed
 * at construction. Accept unboxes the key to an index, casts the value to the element type that
 * property takes, and passes both to the matching set method. The kind numbers differ from
 * FontAccessor's: for example, 0 here sets I, while 0 there reads U.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontFamily;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertySetter implements BiConsumer {

    // selects which property accept sets
    public final int kind;
    public final CTFontImpl target;

    public FontPropertySetter(CTFontImpl target, int kind) {
        this.kind = kind; this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        // A null key fails on unboxing. A value of the wrong class fails in the cast, before the
        // bean is changed.
        final int kind = this.kind; final int i = (int)key;
        switch(kind) {
            // Seven properties share CTBooleanProperty: I, Condense, B, Strike, Outline, Extend
            // and Shadow. Passing a boolean element with the wrong kind is therefore not caught by
            // the cast and sets the wrong property.
            case 0: target.setIArray(i, (CTBooleanProperty)value);
            break;
            case 1: target.setSzArray(i, (CTFontSize)value);
            break;
            case 2: target.setUArray(i, (CTUnderlineProperty)value);
            break;
            case 3: target.setCondenseArray(i, (CTBooleanProperty)value);
            break;
            case 4: target.setNameArray(i, (CTFontName)value);
            break;
            case 5: target.setBArray(i, (CTBooleanProperty)value);
            break;
            case 6: target.setColorArray(i, (CTColor)value);
            break;
            case 7: target.setSchemeArray(i, (CTFontScheme)value);
            break;
            case 8: target.setFamilyArray(i, (CTFontFamily)value);
            break;
            case 9: target.setStrikeArray(i, (CTBooleanProperty)value);
            break;
            case 10: target.setVertAlignArray(i, (CTVerticalAlignFontProperty)value);
            break;
            case 11: target.setCharsetArray(i, (CTIntProperty)value);
            break;
            case 12: target.setOutlineArray(i, (CTBooleanProperty)value);
            break;
            case 13: target.setExtendArray(i, (CTBooleanProperty)value);
            break;
            // Any kind other than 0 to 13 lands here, so kind 14 and kind -1 both set Shadow.
            default: target.setShadowArray(i, (CTBooleanProperty)value);
        }
    }
}
