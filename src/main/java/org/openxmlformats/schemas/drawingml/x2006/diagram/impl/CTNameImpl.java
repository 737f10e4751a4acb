package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import xmltypes.SchemaType;
import xmltypes.StringValue;
import xmltypes.ValueHolder;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTName;

import xmlstore.ElementStore;

import xmlnames.QName;

public class CTNameImpl extends XmlComplexContentImpl implements CTName
{
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME;
    
    public CTNameImpl(final SchemaType sType) {
        super(sType);
    }
    
    @Override
    public final String getLang() {
        // Every accessor locks the shared monitor and checks for orphaning before touching the
        // store.
        synchronized (this.monitor()) {
            this.check_orphaned();
            ValueHolder valueholder = (ValueHolder)((ElementStore)this.get_store()).findAttributeUser(CTNameImpl.PROPERTY_QNAME[0]);
            if (valueholder == null) {
                // With no stored lang attribute, fall back to the schema default, so this can
                // return a value while isSetLang() is false.
                valueholder = (ValueHolder)this.get_default_attribute_value(CTNameImpl.PROPERTY_QNAME[0]);
            }
            return (valueholder == null) ? null : valueholder.getStringValue();
        }
    }
    
    @Override
    public final String getVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Unlike lang, val has no default fallback: an absent attribute yields null.
            final ValueHolder valueholder = (ValueHolder)((ElementStore)this.get_store()).findAttributeUser(CTNameImpl.PROPERTY_QNAME[1]);
            return (valueholder == null) ? null : valueholder.getStringValue();
        }
    }
    
    @Override
    public final boolean isSetLang() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Checks only the stored attribute, ignoring any schema default that getLang() would
            // return.
            return ((ElementStore)this.get_store()).findAttributeUser(CTNameImpl.PROPERTY_QNAME[0]) != null;
        }
    }
    
    @Override
    public final void setLang(final String lang) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final ValueHolder valueholder = (ValueHolder)((ElementStore)this.get_store()).findAttributeUser(CTNameImpl.PROPERTY_QNAME[0]);
            // Reuse the existing attribute or create it, so repeated calls never add a second lang
            // attribute.
            final ValueHolder valueholder2 = (valueholder == null) ? ((ValueHolder)((ElementStore)this.get_store()).addAttributeUser(CTNameImpl.PROPERTY_QNAME[0])) : valueholder;
            valueholder2.setStringValue(lang);
        }
    }
    
    @Override
    public final void setVal(final String val) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final ValueHolder valueholder = (ValueHolder)((ElementStore)this.get_store()).findAttributeUser(CTNameImpl.PROPERTY_QNAME[1]);
            final ValueHolder valueholder2 = (valueholder == null) ? ((ValueHolder)((ElementStore)this.get_store()).addAttributeUser(CTNameImpl.PROPERTY_QNAME[1])) : valueholder;
            valueholder2.setStringValue(val);
        }
    }
    
    @Override
    public final void unsetLang() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((ElementStore)this.get_store()).removeAttribute(CTNameImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final StringValue xgetLang() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            StringValue x = (StringValue)((ElementStore)this.get_store()).findAttributeUser(CTNameImpl.PROPERTY_QNAME[0]);
            if (x == null) {
                // Same default fallback as getLang(); the returned default is not attached to this
                // element's store.
                x = (StringValue)this.get_default_attribute_value(CTNameImpl.PROPERTY_QNAME[0]);
            }
            return x;
        }
    }
    
    @Override
    public final StringValue xgetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Null when val is absent; no default is consulted.
            return (StringValue)((ElementStore)this.get_store()).findAttributeUser(CTNameImpl.PROPERTY_QNAME[1]);
        }
    }
    
    @Override
    public final void xsetLang(final StringValue lang) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            StringValue x = (StringValue)((ElementStore)this.get_store()).findAttributeUser(CTNameImpl.PROPERTY_QNAME[0]);
            if (x == null) {
                x = (StringValue)((ElementStore)this.get_store()).addAttributeUser(CTNameImpl.PROPERTY_QNAME[0]);
            }
            x.set(lang);
        }
    }
    
    @Override
    public final void xsetVal(final StringValue val) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            StringValue x = (StringValue)((ElementStore)this.get_store()).findAttributeUser(CTNameImpl.PROPERTY_QNAME[1]);
            if (x == null) {
                x = (StringValue)((ElementStore)this.get_store()).addAttributeUser(CTNameImpl.PROPERTY_QNAME[1]);
            }
            x.set(val);
        }
    }
    
    static {
        // Index 0 is lang and index 1 is val; every accessor depends on this order. The empty
        // namespace makes both unqualified attributes.
        PROPERTY_QNAME = new QName[] { new QName("", "lang"), new QName("", "val") };
    }
}
