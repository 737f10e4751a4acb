/*
 * Supplies the number of cell, function or section defs in an extensions element, boxed as
 * Integer, with op 0, op 1 or any other value selecting the list in that order.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ExtensionsTypeImpl;

import java.util.function.Supplier;

public final class ExtensionDefSizer implements Supplier {
    public final int op;
    public final ExtensionsTypeImpl extensions;

    public ExtensionDefSizer(ExtensionsTypeImpl extensions, int op) {
        this.op = op;
        this.extensions = extensions;
    }

    @Override
    public final Object get() {
        switch (op) {
            case 0:
                return extensions.sizeOfCellDefArray();
            case 1:
                return extensions.sizeOfFunctionDefArray();
            default:
                return extensions.sizeOfSectionDefArray();
        }
    }
}
