package org.w3.x2000.x09.xmldsig.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.w3.x2000.x09.xmldsig.ObjectDocument;
import org.w3.x2000.x09.xmldsig.ObjectType;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * A document containing one Object(@http://www.w3.org/2000/09/xmldsig#) element.
 *
 * This is a complex type.
 */
public class ObjectDocumentImpl extends XmlComplexContentImpl implements ObjectDocument {
    private static final long serialVersionUID = 1L;

    public ObjectDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * This document type has one property, the Object element in the xmldsig namespace.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("http://www.w3.org/2000/09/xmldsig#", "Object"),};

    /**
     * Appends and returns a new empty value (as xml) as the last "Object" element
     */
    @Override
    public final ObjectType addNewObject() {
        synchronized (monitor()) {
            check_orphaned();
            // Appends even when an Object element already exists. getObject still reads only the
            // first one.
            return ((ObjectType) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[0]));
        }
    }

    /**
     * Gets the "Object" element
     */
    @Override
    public final ObjectType getObject() {
        synchronized (monitor()) {
            check_orphaned();
            ObjectType target = null;
            // Only index 0 is read. An absent element returns null here, unlike the indexed
            // Reference getter, which throws.
            target = ((ObjectType) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[0], 0));
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Object" element
     */
    @Override
    public final void setObject(final ObjectType object) {
        // Index 0 targets the first Object element, the same one getObject reads.
        generatedSetterHelperImpl(object, PROPERTY_QNAME[0], 0, (short) 1);
    }
}
