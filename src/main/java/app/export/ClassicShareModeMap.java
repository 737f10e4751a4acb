/*
 * Maps each ClassicShareDialogModel.Mode ordinal to a case number from 1 to 3, so a switch on a
 * mode can look up its case by ordinal; an ordinal with no entry stays 0.
 */
package app.export;

import com.qualeria.aippt.model.ClassicShareDialogModel;

// Switch lookup table for ClassicShareDialogModel.Mode.
public abstract class ClassicShareModeMap {
    public static final int[] $SwitchMap$com$qualeria$aippt$model$ClassicShareDialogModel$Mode;

    static {
        int[] iArr = new int[ClassicShareDialogModel.Mode.values().length];
        // Each assignment has its own guard, so an enum constant that is absent at run time leaves
        // its slot at 0 instead of failing class initialization.
        try {
            iArr[ClassicShareDialogModel.Mode.OLD_DRAWING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ClassicShareDialogModel.Mode.CREATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ClassicShareDialogModel.Mode.STANDARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$qualeria$aippt$model$ClassicShareDialogModel$Mode = iArr;
    }
}
