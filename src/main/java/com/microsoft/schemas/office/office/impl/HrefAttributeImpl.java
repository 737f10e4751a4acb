/*
 * Exposes the optional "href" attribute in the Microsoft Office namespace in two forms. getHref
 * and setHref work with plain strings, and xgetHref and xsetHref work with XmlString values.
 * isSetHref and unsetHref test for the attribute and remove it. Every method locks the object's
 * monitor, checks that the object is still attached, and then looks up the attribute by the one
 * stored QName. Both setters create the attribute when it is missing and then overwrite its value.
 */
package com.microsoft.schemas.office.office.impl;

import com.microsoft.schemas.office.office.HrefAttribute;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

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
     * Only index 0 is ever used. It is the href attribute's name, shared by every accessor below.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("urn:schemas-microsoft-com:office:office", "href")};
    
    @Override
    public final String getHref() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(HrefAttributeImpl.PROPERTY_QNAME[0]);
            // A missing attribute gives null, not an empty string, so callers can tell the two
            // apart.
            return (target == null) ? null : target.getStringValue();
        }
    }
    
    @Override
    public final boolean isSetHref() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // The attribute counts as set exactly when the store can find it. Its value does not
            // matter, so an empty string still counts as set.
            return ((TypeStore)this.get_store()).find_attribute_user(HrefAttributeImpl.PROPERTY_QNAME[0]) != null;
        }
    }
    
    @Override
    public final void setHref(final String href) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(HrefAttributeImpl.PROPERTY_QNAME[0]);
            // Creating the attribute on demand means the value write below never runs on a null
            // target, even the first time.
            if (target == null) {
                target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(HrefAttributeImpl.PROPERTY_QNAME[0]);
            }
            target.setStringValue(href);
        }
    }
    
    @Override
    public final void unsetHref() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_attribute(HrefAttributeImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final XmlString xgetHref() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Returns null when the attribute is absent, just as getHref does.
            return (XmlString)((TypeStore)this.get_store()).find_attribute_user(HrefAttributeImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final void xsetHref(final XmlString href) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Both the lookup and the add are cast to XmlString, so the stored attribute is
            // expected to have the XmlString type.
            XmlObject target = (XmlString)((TypeStore)this.get_store()).find_attribute_user(HrefAttributeImpl.PROPERTY_QNAME[0]);
            if (target == null) {
                target = (XmlString)((TypeStore)this.get_store()).add_attribute_user(HrefAttributeImpl.PROPERTY_QNAME[0]);
            }
            // Copies the given XmlString's content into the stored attribute.
            target.set(href);
        }
    }
    
}
