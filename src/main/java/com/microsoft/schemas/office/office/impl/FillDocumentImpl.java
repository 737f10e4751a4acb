/*
 * Gives read and write access to the single "fill" element in the Microsoft Office namespace that
 * this XML document holds. Each accessor first locks the object's monitor and checks that the
 * object is still attached. It then reads or adds that element through the underlying TypeStore,
 * so every call sees one consistent element list.
 */
package com.microsoft.schemas.office.office.impl;

import com.microsoft.schemas.office.office.CTFill;
import com.microsoft.schemas.office.office.FillDocument;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class FillDocumentImpl extends XmlComplexContentImpl implements FillDocument
{
    private static final long serialVersionUID = 1L;
    /**
     * Holds the element name at index 0, which all three accessors use. It is filled once by the
     * static block at the end of the class.
     */
    private static final QName[] PROPERTY_QNAME;
    
    public FillDocumentImpl(final SchemaType sType) {
        super(sType);
    }
    
    @Override
    public final CTFill addNewFill() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Adds a fresh fill element to the store and returns it. Any existing fill element is
            // not reused.
            return (CTFill)((TypeStore)this.get_store()).add_element_user(FillDocumentImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final CTFill getFill() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Index 0 picks the first fill element. The result is null when the document has none.
            final CTFill target = (CTFill)((TypeStore)this.get_store()).find_element_user(FillDocumentImpl.PROPERTY_QNAME[0], 0);
            return target;
        }
    }

    @Override
    public final void setFill(final CTFill fill) {
        // Passes the value to the inherited setter helper for the first fill element, without the
        // explicit monitor block that the other accessors use.
        this.generatedSetterHelperImpl(fill, FillDocumentImpl.PROPERTY_QNAME[0], 0, (short)1);
    }
    
    static {
        PROPERTY_QNAME = new QName[] { new QName("urn:schemas-microsoft-com:office:office", "fill") };
    }
}
