/*
 * Deletes the definition at an index from an extensions element's cell, function or section def
 * list, as a Consumer of the index.
 */
package visio.adapters;

import com.microsoft.schemas.office.visio.x2012.main.impl.ExtensionsTypeImpl;

import java.util.function.Consumer;

public final class ExtensionDefRemover implements Consumer {
    public final int op;
    public final ExtensionsTypeImpl extensions;

    public ExtensionDefRemover(ExtensionsTypeImpl extensions, int op) {
        this.op = op;
        this.extensions = extensions;
    }

    @Override
    public final void accept(Object i) {
        // 0 is cell defs here, while ExtensionDefAccessor uses 0 to read function defs, so an op
        // code only means something together with its class.
        switch (op) {
            case 0:
                extensions.removeCellDef((Integer) i);
                break;
            case 1:
                extensions.removeFunctionDef((Integer) i);
                break;
            default:
                extensions.removeSectionDef((Integer) i);
                break;
        }
    }
}
