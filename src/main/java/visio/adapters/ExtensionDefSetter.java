/*
 * Overwrites one definition in an extensions element, taking index and replacement as a
 * BiConsumer; op picks the cell, function or section def list with the same codes as
 * ExtensionDefRemover and ExtensionDefSizer.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.CellDefType;
import com.microsoft.schemas.office.visio.x2012.main.FunctionDefType;
import com.microsoft.schemas.office.visio.x2012.main.SectionDefType;
import com.microsoft.schemas.office.visio.x2012.main.impl.ExtensionsTypeImpl;

import java.util.function.BiConsumer;

public final class ExtensionDefSetter implements BiConsumer {
    public final int op;
    public final ExtensionsTypeImpl extensions;

    public ExtensionDefSetter(ExtensionsTypeImpl extensions, int op) {
        this.op = op;
        this.extensions = extensions;
    }

    @Override
    public final void accept(Object i, Object x) {
        // Both arguments are cast, so a null index throws on unboxing and a value of the wrong
        // definition type throws ClassCastException.
        switch (op) {
            case 0:
                extensions.setCellDefArray((Integer) i, (CellDefType) x);
                break;
            case 1:
                extensions.setFunctionDefArray((Integer) i, (FunctionDefType) x);
                break;
            default:
                extensions.setSectionDefArray((Integer) i, (SectionDefType) x);
                break;
        }
    }
}
