/*
 * Stores and reads two unqualified attributes, lang and val, of a diagram name element, using the
 * XMLBeans store behind this object. Every accessor takes the object's monitor, calls
 * check_orphaned, and then finds the attribute by its entry in PROPERTY_QNAME. Setters reuse the
 * attribute if it exists and add it otherwise. Getters for lang fall back to the schema default,
 * while getters for val do not. Plain String and XmlString variants share this same lookup path.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTName;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTNameImpl extends XmlComplexContentImpl implements CTName
{
    private static final long serialVersionUID = 1L;
    /**
     * Index 0 is lang and index 1 is val; the static block at the end of the class fills the array
     * before any instance can use it.
     */
    private static final QName[] PROPERTY_QNAME;
    
    /**
     * Takes the schema type that the XMLBeans type system passes in when it creates this object.
     */
    public CTNameImpl(final SchemaType sType) {
        super(sType);
    }
    
    @Override
    public final String getLang() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue valueholder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTNameImpl.PROPERTY_QNAME[0]);
            if (valueholder == null) {
                // When no lang attribute is present, this uses the default value that the schema
                // declares, and it stays null if the schema gives none.
                valueholder = (SimpleValue)this.get_default_attribute_value(CTNameImpl.PROPERTY_QNAME[0]);
            }
            return (valueholder == null) ? null : valueholder.getStringValue();
        }
    }
    
    @Override
    public final String getVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue valueholder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTNameImpl.PROPERTY_QNAME[1]);
            // val has no default lookup, so an element without val makes this return null.
            return (valueholder == null) ? null : valueholder.getStringValue();
        }
    }
    
    @Override
    public final boolean isSetLang() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // This tests only for an explicit attribute, so it returns false even when getLang
            // returns a schema default.
            return ((TypeStore)this.get_store()).find_attribute_user(CTNameImpl.PROPERTY_QNAME[0]) != null;
        }
    }
    
    @Override
    public final void setLang(final String lang) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue valueholder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTNameImpl.PROPERTY_QNAME[0]);
            // Adding the attribute only when it is missing means repeated calls overwrite one
            // attribute instead of adding another.
            final SimpleValue valueholder2 = (valueholder == null) ? ((SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTNameImpl.PROPERTY_QNAME[0])) : valueholder;
            valueholder2.setStringValue(lang);
        }
    }
    
    @Override
    public final void setVal(final String val) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue valueholder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTNameImpl.PROPERTY_QNAME[1]);
            // This follows the same find-or-add rule as setLang, applied to the val attribute.
            final SimpleValue valueholder2 = (valueholder == null) ? ((SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTNameImpl.PROPERTY_QNAME[1])) : valueholder;
            valueholder2.setStringValue(val);
        }
    }
    
    @Override
    public final void unsetLang() {
        synchronized (this.monitor()) {
            // Once the attribute is removed, getLang and xgetLang fall back to the schema default
            // again.
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_attribute(CTNameImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final XmlString xgetLang() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString x = (XmlString)((TypeStore)this.get_store()).find_attribute_user(CTNameImpl.PROPERTY_QNAME[0]);
            if (x == null) {
                // This mirrors the default fallback in getLang, but returns the typed value object
                // instead of its string.
                x = (XmlString)this.get_default_attribute_value(CTNameImpl.PROPERTY_QNAME[0]);
            }
            return x;
        }
    }
    
    @Override
    public final XmlString xgetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString)((TypeStore)this.get_store()).find_attribute_user(CTNameImpl.PROPERTY_QNAME[1]);
        }
    }
    
    @Override
    public final void xsetLang(final XmlString lang) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString x = (XmlString)((TypeStore)this.get_store()).find_attribute_user(CTNameImpl.PROPERTY_QNAME[0]);
            if (x == null) {
                x = (XmlString)((TypeStore)this.get_store()).add_attribute_user(CTNameImpl.PROPERTY_QNAME[0]);
            }
            // The value of lang is stored into the attribute node owned by this element.
            x.set(lang);
        }
    }
    
    @Override
    public final void xsetVal(final XmlString val) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString x = (XmlString)((TypeStore)this.get_store()).find_attribute_user(CTNameImpl.PROPERTY_QNAME[1]);
            if (x == null) {
                x = (XmlString)((TypeStore)this.get_store()).add_attribute_user(CTNameImpl.PROPERTY_QNAME[1]);
            }
            x.set(val);
        }
    }
    
    static {
        // An empty namespace URI keeps both attributes unqualified.
        PROPERTY_QNAME = new QName[] { new QName("", "lang"), new QName("", "val") };
    }
}
