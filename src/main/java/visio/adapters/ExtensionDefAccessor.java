/*
 * Serves indexed reads and inserts for the three kinds of definitions in an extensions element
 * (function, cell and section defs) through one Function whose behaviour op fixes.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ExtensionsTypeImpl;

import java.util.function.Function;

public final class ExtensionDefAccessor implements Function {
    public final int op;
    public final ExtensionsTypeImpl extensions;

    public ExtensionDefAccessor(ExtensionsTypeImpl extensions, int op) {
        this.op = op;
        this.extensions = extensions;
    }

    @Override
    public final Object apply(Object i) {
        // The order is irregular: 0 reads function defs, 1 reads cell defs, 2 inserts cell defs, 3
        // inserts function defs, 4 reads section defs, and anything else inserts section defs.
        switch (op) {
            case 0:
                return extensions.getFunctionDefArray((int)i);
            case 1:
                return extensions.getCellDefArray((int)i);
            case 2:
                return extensions.insertNewCellDef((int)i);
            case 3:
                return extensions.insertNewFunctionDef((int)i);
            case 4:
                return extensions.getSectionDefArray((int)i);
            default:
                return extensions.insertNewSectionDef((int)i);
        }
    }
}
