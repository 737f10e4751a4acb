/*
 * Implements BlobDocument, storing binary data as a blob child in the XmlBeans store. The plain
 * accessors convert to and from byte arrays, while the x-prefixed ones exchange the
 * XmlBase64Binary value itself. Both setters look up the first blob child and create one only when
 * none exists, so repeated sets overwrite it instead of adding elements.
 */
package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.BlobDocument;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML document.
 */
public class BlobDocumentImpl extends XmlComplexContentImpl implements BlobDocument
{
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME = { new QName( "http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes", "blob" ) };

    public BlobDocumentImpl( SchemaType schemaType )
    {
        super( schemaType );
    }

    /**
     * Gets the "blob" element
     */
    @Override
    public final byte[] getBlob()
    {
        // Holding the document's monitor keeps this read from interleaving with other threads
        // using the same store.
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            QName qname = BlobDocumentImpl.PROPERTY_QNAME[0];

            target = (SimpleValue)((TypeStore)get_store()).find_element_user( qname, 0 );
            if ( target == null )
            {
                // A missing blob element yields null, not an empty array, so callers can tell
                // absent data from empty data.
                return (byte[])null;
            }
            // getByteArrayValue decodes the element's base64 text into bytes.
            return target.getByteArrayValue();
        }
    }

    /**
     * Sets the "blob" element
     */
    @Override
    public final void setBlob( byte[] blob )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            SimpleValue target = null;
            QName qname = BlobDocumentImpl.PROPERTY_QNAME[0];

            target = (SimpleValue)((TypeStore)get_store()).find_element_user( qname, 0 );
            if ( target == null )
            {
                target = (SimpleValue)((TypeStore)get_store()).add_element_user( qname );
            }
            // Reached with either the found or the freshly created element, so target cannot be
            // null here.
            target.setByteArrayValue( blob );
        }
    }

    /**
     * Gets (as xml) the "blob" element
     */
    @Override
    public final XmlBase64Binary xgetBlob()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlBase64Binary target = null;
            QName qname = BlobDocumentImpl.PROPERTY_QNAME[0];

            target = (XmlBase64Binary)((TypeStore)get_store()).find_element_user( qname, 0 );
            return target;
        }
    }

    /**
     * Sets (as xml) the "blob" element
     */
    @Override
    public final void xsetBlob( XmlBase64Binary blob )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            XmlBase64Binary target = null;
            QName qname = BlobDocumentImpl.PROPERTY_QNAME[0];

            target = (XmlBase64Binary)((TypeStore)get_store()).find_element_user( qname, 0 );
            if ( target == null )
            {
                target = (XmlBase64Binary)((TypeStore)get_store()).add_element_user( qname );
            }
            // set copies the value of the given XmlBase64Binary into the stored element rather
            // than inserting the argument object itself.
            target.set( blob );
        }
    }
}
