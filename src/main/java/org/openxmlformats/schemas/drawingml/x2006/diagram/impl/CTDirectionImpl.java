/*
 * Reads and writes one unqualified "val" attribute that holds an STDirection enumeration on an
 * XmlBeans-backed element. Each accessor locks the store monitor, checks that the object is still
 * attached, and then looks up the attribute by the single QName in PROPERTY_QNAME. The getters
 * fall back to the schema default when the attribute is absent. The setters create the attribute
 * when needed, and unsetVal removes it so that isSetVal reports false again.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTDirection;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STDirection;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * This is a complex type.
 */
public class CTDirectionImpl extends XmlComplexContentImpl implements CTDirection {
    private static final long serialVersionUID = 1L;

    public CTDirectionImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The empty namespace URI makes "val" an unqualified attribute, and every accessor uses index
     * 0, the only entry.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("", "val")};

    /**
     * Gets the "val" attribute
     */
    @Override
    public final STDirection.Enum getVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();

            // find_attribute_user returns null when the attribute is not stored, and that null
            // triggers the default fallback below.
            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            if (target == null) {
                target = (SimpleValue) this.get_default_attribute_value(PROPERTY_QNAME[0]);
            }

            // The target is still null when the schema declares no default, so callers of getVal
            // must handle a null result.
            return (target == null ? null : (STDirection.Enum)target.getEnumValue());
        }
    }

    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final STDirection xgetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();

            STDirection target = (STDirection)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            if (target == null) {
                target = (STDirection) this.get_default_attribute_value(PROPERTY_QNAME[0]);
            }

            return target;
        }
    }

    /**
     * True if has "val" attribute
     */
    @Override
    public final boolean isSetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();

            // Only an explicitly stored attribute counts here, so a schema default that getVal
            // would return does not make this true.
            return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]) != null;
        }
    }

    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(final STDirection.Enum val) {
        synchronized (this.monitor()) {
            this.check_orphaned();

            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            // The attribute is added only when it is missing, so repeated sets reuse one attribute
            // instead of adding a second.
            if (target == null) {
                target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }

            target.setEnumValue(val);
        }
    }

    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(final STDirection val) {
        synchronized (this.monitor()) {
            this.check_orphaned();

            STDirection target = (STDirection)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            if (target == null) {
                target = (STDirection)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }

            target.set(val);
        }
    }

    /**
     * Unsets the "val" attribute
     */
    @Override
    public final void unsetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[0]);
        }
    }
}
