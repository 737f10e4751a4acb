/*
 * Removes, as a Consumer, the element at a given index from one property array of a CTFontImpl.
 * The op picks the array when the adapter is built.
 */
package sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontRemover implements Consumer
{
    // selects which font property array loses an element
    public final int op;
    public final CTFontImpl target;

    public FontRemover(CTFontImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object o)
    {
        switch (op){
            // The argument is unboxed from an Integer, so null or any other boxed type fails
            // before anything is removed.
            case 0: target.removeI((int) o); break;
            case 1: target.removeSz((int) o); break;
            case 2: target.removeCondense((int) o); break;
            case 3: target.removeName((int) o); break;
            case 4: target.removeB((int) o); break;
            case 5: target.removeColor((int) o); break;
            // Ops 6 to 8 follow their own order here: 6 is u, 7 is scheme, 8 is family, unlike in
            // FontCounter.
            case 6: target.removeU((int) o); break;
            case 7: target.removeScheme((int) o); break;
            case 8: target.removeFamily((int) o); break;
            case 9: target.removeStrike((int) o); break;
            case 10: target.removeVertAlign((int) o); break;
            case 11: target.removeCharset((int) o); break;
            case 12: target.removeOutline((int) o); break;
            case 13: target.removeShadow((int) o); break;
            // Any op outside 0 to 13 removes from the extend array.
            default: target.removeExtend((int) o); break;
        }
    }
}
