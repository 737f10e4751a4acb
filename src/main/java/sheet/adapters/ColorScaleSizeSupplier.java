/*
 * Reports one of two array counts of a color-scale bean, chosen by a mode fixed at construction: 0
 * gives the Cfvo count and any other value the Color count. Each count is an int autoboxed to
 * Integer because the Supplier returns Object.
 */
package sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;

/**
 * Lambda for {@link CTColorScaleImpl#sizeOfCfvoArray()} and {@link CTColorScaleImpl#sizeOfColorArray()}
 */
public final class ColorScaleSizeSupplier implements Supplier<Object> {
    public final int mode;
    public final CTColorScaleImpl target;
    
    public ColorScaleSizeSupplier(final CTColorScaleImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return target.sizeOfCfvoArray();
            default:
                return target.sizeOfColorArray();
        }
    }
}
