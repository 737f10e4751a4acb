/*
 * Lets a generic Function reach the indexed documentation-reference accessors of a
 * DocumentationReferencesTypeImpl; the selector stored at construction fixes the call made by each
 * apply.
 */
package xades.adapter;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.DocumentationReferencesTypeImpl;

/** Adapter per i metodi indicizzati di DocumentationReferencesTypeImpl.
    Codici selettori:
    0 xgetDocumentationReferenceArray
    1 insertNewDocumentationReference
    altri getDocumentationReferenceArray
*/
public final class DocumentationReferencesFunction implements Function {
    public final int                        selector;
    public final DocumentationReferencesTypeImpl target;

    public DocumentationReferencesFunction(final DocumentationReferencesTypeImpl target,
                                           final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer argument throws ClassCastException, and null throws NullPointerException,
        // before target is touched.
        final int i = ((Integer) obj).intValue();
        switch(selector) {
            case 0:
                return target.xgetDocumentationReferenceArray(i);
            case 1:
                return target.insertNewDocumentationReference(i);
            // The plain getter catches selector 2 and every unlisted value, so selector 5 reads
            // the reference at i.
            default:
                return target.getDocumentationReferenceArray(i);
        }
    }
}
