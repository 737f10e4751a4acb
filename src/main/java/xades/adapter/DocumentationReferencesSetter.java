/*
 * Writes a documentation reference at an Integer index of a DocumentationReferencesTypeImpl,
 * either through a set call or through insertDocumentationReference, as fixed by the constructor's
 * selector.
 */
package xades.adapter;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlAnyURI;

import org.etsi.uri.x01903.v13.impl.DocumentationReferencesTypeImpl;

public final class DocumentationReferencesSetter implements BiConsumer {
    public final int                        selector;
    public final DocumentationReferencesTypeImpl target;

    public DocumentationReferencesSetter(final DocumentationReferencesTypeImpl target,
                                         final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object idx, Object value) {
        final int i = ((Integer) idx).intValue();
        // Selector 0 needs an XmlAnyURI value and every other selector needs a String; a mismatch
        // throws ClassCastException before target changes.
        switch(selector) {
            case 0:
                target.xsetDocumentationReferenceArray(i, (XmlAnyURI)value);
                break;
            case 1:
                target.setDocumentationReferenceArray(i, (String)value);
                break;
            default:
                target.insertDocumentationReference(i, (String)value);
                break;
        }
    }
}
