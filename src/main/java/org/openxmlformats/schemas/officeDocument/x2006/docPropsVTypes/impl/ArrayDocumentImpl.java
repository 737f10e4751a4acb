/*
 * Implements ArrayDocument on top of the XmlBeans complex-content store, keeping its array child
 * under one qualified name. The getter and addNewArray lock the shared monitor and check the
 * object is still attached before touching the store.
 */
package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.ArrayDocument;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTArray;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML document.
 */
public class ArrayDocumentImpl extends XmlComplexContentImpl implements ArrayDocument
{
    private static final long serialVersionUID = 1L;
    /**
     * Holds a single entry, used by every accessor to look up the array child by namespace and
     * local name.
     */
    private static final QName[] PROPERTY_QNAME = { new QName( "http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes", "array" ) };

    public ArrayDocumentImpl( SchemaType schemaType )
    {
        super( schemaType );
    }

    /**
     * Gets the "array" element
     */
    @Override
    public final CTArray getArray()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            CTArray target = null;
            QName qname = ArrayDocumentImpl.PROPERTY_QNAME[0];

            // Position 0 picks the first matching child, so the getter ignores any later
            // duplicates; null means no array element exists.
            target = (CTArray)((TypeStore)get_store()).find_element_user( qname, 0 );
            if ( target == null )
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "array" element
     */
    @Override
    public final void setArray( CTArray array )
    {
        generatedSetterHelperImpl( array, ArrayDocumentImpl.PROPERTY_QNAME[0], 0, (short)1 );
    }

    /**
     * Appends and returns a new empty "array" element
     */
    @Override
    public final CTArray addNewArray()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            CTArray target = null;
            QName qname = ArrayDocumentImpl.PROPERTY_QNAME[0];

            // add_element_user appends a new element on every call, so calling this twice yields
            // two array children rather than replacing the first.
            target = (CTArray)((TypeStore)get_store()).add_element_user( qname );
            return target;
        }
    }
}
