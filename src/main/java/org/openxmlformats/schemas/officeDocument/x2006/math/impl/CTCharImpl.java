/*
 * Maps the math-namespace "val" attribute to a String and to its schema type STChar, using the
 * same pattern of monitor, check_orphaned and single-QName lookup as the other accessors. The
 * getters return null when the attribute is missing, and the setters add it on first use. This
 * type offers no isSet or unset pair, so the attribute can be created here but not removed.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTChar;
import org.openxmlformats.schemas.officeDocument.x2006.math.STChar;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTCharImpl extends XmlComplexContentImpl implements CTChar
{
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME;

    public CTCharImpl(final SchemaType schemaType) {
        super(schemaType);
    }

    @Override
    public final String getVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTCharImpl.PROPERTY_QNAME[0]);
            // A missing attribute gives null, which callers must tell apart from an empty string.
            return (valueHolder == null) ? null : valueHolder.getStringValue();
        }
    }

    @Override
    public final void setVal(final String stringValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTCharImpl.PROPERTY_QNAME[0]);
            // Reuses an existing attribute node, or adds one when none exists, so only one "val"
            // attribute is ever kept.
            if (valueHolder == null) {
                valueHolder = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTCharImpl.PROPERTY_QNAME[0]);
            }
            valueHolder.setStringValue(stringValue);
        }
    }

    @Override
    public final STChar xgetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Returns the store's attribute object cast to STChar, or null if it is absent.
            return (STChar)((TypeStore)this.get_store()).find_attribute_user(CTCharImpl.PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final void xsetVal(final STChar stChar) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STChar stChar2 = (STChar)((TypeStore)this.get_store()).find_attribute_user(CTCharImpl.PROPERTY_QNAME[0]);
            if (stChar2 == null) {
                stChar2 = (STChar)((TypeStore)this.get_store()).add_attribute_user(CTCharImpl.PROPERTY_QNAME[0]);
            }
            // set copies the argument's value into the stored attribute node.
            stChar2.set(stChar);
        }
    }

    static {
        PROPERTY_QNAME = new QName[] { new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "val") };
    }
}
