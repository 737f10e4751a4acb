/*
 * Gives typed access to the unqualified "val" attribute of an element whose value is an
 * STHierBranchStyle enumeration held in the XmlBeans TypeStore. Each method synchronizes on
 * monitor() and calls check_orphaned before it touches the store. getVal and xgetVal return the
 * stored value or the schema default. setVal and xsetVal write into the existing attribute or into
 * one added on the spot, and unsetVal deletes it.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTHierBranchStyle;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STHierBranchStyle;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * This is a complex type.
 */
public class CTHierBranchStyleImpl extends XmlComplexContentImpl implements CTHierBranchStyle {
    private static final long serialVersionUID = 1L;

    public CTHierBranchStyleImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName[] PROPERTY_QNAME = {new QName("", "val")};

    /**
     * Gets the "val" attribute
     */
    @Override
    public final STHierBranchStyle.Enum getVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();

            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            if (target == null) {
                // With no stored attribute the schema default is used, so getVal can return a
                // value even while isSetVal is false.
                target = (SimpleValue) this.get_default_attribute_value(PROPERTY_QNAME[0]);
            }

            // getEnumValue returns the general enum type, which is narrowed here to
            // STHierBranchStyle.Enum, and null passes through when neither a stored value nor a
            // default exists.
            return (target == null ? null : (STHierBranchStyle.Enum)target.getEnumValue());
        }
    }

    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final STHierBranchStyle xgetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();

            STHierBranchStyle target = (STHierBranchStyle)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            if (target == null) {
                // This is the same lookup as getVal, but the typed simple-value object is returned
                // whole instead of being reduced to an enum constant.
                target = (STHierBranchStyle) this.get_default_attribute_value(PROPERTY_QNAME[0]);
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

            return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]) != null;
        }
    }

    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(final STHierBranchStyle.Enum val) {
        synchronized (this.monitor()) {
            this.check_orphaned();

            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            if (target == null) {
                // add_attribute_user creates the attribute in the store, so setEnumValue below
                // always has a target, which would otherwise be null.
                target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }

            target.setEnumValue(val);
        }
    }

    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(final STHierBranchStyle val) {
        synchronized (this.monitor()) {
            this.check_orphaned();

            STHierBranchStyle target = (STHierBranchStyle)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            if (target == null) {
                target = (STHierBranchStyle)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }

            // set transfers the value of val into the attribute owned by this element's store.
            target.set(val);
        }
    }

    /**
     * Unsets the "val" attribute
     */
    @Override
    public final void unsetVal() {
        // Removing the attribute makes isSetVal false and makes the getters fall back to the
        // schema default.
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[0]);
        }
    }
}
