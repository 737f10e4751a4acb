/*
 * Supplies how many elements one property array of a CTFontImpl holds. The op picks the array at
 * construction, and each get call reads the count again.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontCounter implements Supplier
{
    // selects which font property array is counted
    public final int op;
    public final CTFontImpl target;

    public FontCounter(CTFontImpl target, int op)
    {
        this.op = op;
        this.target = target;
    }

    @Override
    public final Object get(){
        switch (op){
            // The int size is autoboxed, so get hands back an Integer.
            case 0: return target.sizeOfIArray();
            case 1: return target.sizeOfSzArray();
            case 2: return target.sizeOfCondenseArray();
            case 3: return target.sizeOfNameArray();
            case 4: return target.sizeOfBArray();
            case 5: return target.sizeOfColorArray();
            // These numbers do not line up with FontRemover's, where 6 removes from the u array
            // rather than the scheme array.
            case 6: return target.sizeOfSchemeArray();
            case 7: return target.sizeOfFamilyArray();
            case 8: return target.sizeOfUArray();
            case 9: return target.sizeOfStrikeArray();
            case 10: return target.sizeOfVertAlignArray();
            case 11: return target.sizeOfCharsetArray();
            case 12: return target.sizeOfOutlineArray();
            case 13: return target.sizeOfShadowArray();
            // Every op outside 0 to 13, negatives included, counts the extend array.
            default: return target.sizeOfExtendArray();
        }
    }
}
