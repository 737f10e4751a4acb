package com.microsoft.schemas.office.office.impl;

import com.microsoft.schemas.office.office.CTFill;
import com.microsoft.schemas.office.office.FillDocument;

import o9.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import r9.i0_2;

import w7.QName;

public class FillDocumentImpl extends XmlComplexContentImpl implements FillDocument
{
    private static final long serialVersionUID = 1L;
    /**
     * The only qualified name here; getFill, addNewFill and setFill all use index 0, so they
     * address the same element.
     */
    private static final QName[] PROPERTY_QNAME;
    
    public FillDocumentImpl(final SchemaType sType) {
        super(sType);
    }
    
    @Override
    public final CTFill addNewFill() {
        // Each accessor holds the store monitor and checks the object is still attached before it
        // reads or adds.
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTFill)((i0_2)this.get_store()).i(FillDocumentImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final CTFill getFill() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final CTFill target = (CTFill)((i0_2)this.get_store()).z(0, FillDocumentImpl.PROPERTY_QNAME[0]);
            return target;
        }
    }

    @Override
    public final void setFill(final CTFill fill) {
        this.generatedSetterHelperImpl(fill, FillDocumentImpl.PROPERTY_QNAME[0], 0, (short)1);
    }
    
    static {
        PROPERTY_QNAME = new QName[] { new QName("urn:schemas-microsoft-com:office:office", "fill") };
    }
}
