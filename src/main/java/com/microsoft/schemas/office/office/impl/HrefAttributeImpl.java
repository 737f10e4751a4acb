package com.microsoft.schemas.office.office.impl;

import com.microsoft.schemas.office.office.HrefAttribute;

import o9.XmlObject;
import o9.SchemaType;
import o9.SimpleValue;
import o9.P0;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import r9.i0_2;

import w7.QName;

/**
 * An XML href(@urn:schemas-microsoft-com:office:office).
 */
public class HrefAttributeImpl extends XmlComplexContentImpl implements HrefAttribute
{
    private static final long serialVersionUID = 1L;
    
    public HrefAttributeImpl(final SchemaType sType) {
        super(sType);
    }
    
    /**
     * Qualified name of the href property; every accessor below reads and writes through entry 0.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("urn:schemas-microsoft-com:office:office", "href")};
    
    @Override
    public final String getHref() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue target = (SimpleValue)((i0_2)this.get_store()).y(HrefAttributeImpl.PROPERTY_QNAME[0]);
            // When the lookup returns null this gives null instead of throwing; isSetHref tests
            // presence.
            return (target == null) ? null : target.getStringValue();
        }
    }
    
    @Override
    public final boolean isSetHref() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return ((i0_2)this.get_store()).y(HrefAttributeImpl.PROPERTY_QNAME[0]) != null;
        }
    }
    
    @Override
    public final void setHref(final String href) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)((i0_2)this.get_store()).y(HrefAttributeImpl.PROPERTY_QNAME[0]);
            // A new value is created only when the lookup finds none, so an existing one is reused
            // and overwritten.
            if (target == null) {
                target = (SimpleValue)((i0_2)this.get_store()).h(HrefAttributeImpl.PROPERTY_QNAME[0]);
            }
            target.setStringValue(href);
        }
    }
    
    @Override
    public final void unsetHref() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((i0_2)this.get_store()).s0(HrefAttributeImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final P0 xgetHref() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (P0)((i0_2)this.get_store()).y(HrefAttributeImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final void xsetHref(final P0 href) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlObject target = (P0)((i0_2)this.get_store()).y(HrefAttributeImpl.PROPERTY_QNAME[0]);
            // Follows the same create-if-absent rule as setHref, but copies the typed value with
            // set rather than a string.
            if (target == null) {
                target = (P0)((i0_2)this.get_store()).h(HrefAttributeImpl.PROPERTY_QNAME[0]);
            }
            target.set(href);
        }
    }
    
}
