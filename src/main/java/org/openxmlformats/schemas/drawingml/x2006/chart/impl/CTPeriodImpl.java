/*
 * Maps the element's unqualified val attribute to a Java long through the XMLBeans store behind
 * XmlComplexContentImpl. Every accessor synchronizes on monitor(), runs check_orphaned() before it
 * touches the store, and finds the attribute by the one QName in PROPERTY_QNAME. The reads use the
 * schema default when the attribute is missing. Writes add the attribute when it is needed, and
 * unsetVal removes it, which makes isSetVal return false.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPeriod;
import org.openxmlformats.schemas.drawingml.x2006.chart.STPeriod;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML element with a "val" attribute.
 *
 * This is a complex type.
 */
public class CTPeriodImpl extends XmlComplexContentImpl implements CTPeriod {
    private static final long serialVersionUID = 1L;
    /**
     * A blank namespace means val is matched without a prefix; only index 0 exists.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("", "val")};

    public CTPeriodImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "val" attribute
     */
    @Override
    public final long getVal() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            SimpleValue attr =
                    (SimpleValue) target.find_attribute_user(qname);
            if (attr == null) {
                attr = (SimpleValue) get_default_attribute_value(PROPERTY_QNAME[0]);
            }
            // For an element carrying val="3", this returns 3L. If the attribute is missing, it
            // returns the schema default, or 0L when the schema declares none.
            return attr == null
                    ? 0L
                    : attr.getLongValue();
        }
    }

    /**
     * True if has "val" attribute
     */
    @Override
    public final boolean isSetVal() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            // Reports presence in the document only; a schema default does not count as set.
            return target.find_attribute_user(qname) != null;
        }
    }

    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(long val) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            SimpleValue attr =
                    (SimpleValue) target.find_attribute_user(qname);
            // The first write creates the attribute node; later writes find it and update it in
            // place.
            if (attr == null) {
                attr = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(qname);
            }
            attr.setLongValue(val);
        }
    }

    /**
     * Unsets the "val" attribute
     */
    @Override
    public final void unsetVal() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            // Once removed, the getters report the schema default again, or 0L and null when there
            // is no default.
            target.remove_attribute(qname);
        }
    }

    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final STPeriod xgetVal() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            STPeriod attr =
                    (STPeriod) target.find_attribute_user(qname);
            // If the attribute and the default are both missing, null is returned rather than a
            // number.
            if (attr == null) {
                attr = (STPeriod) get_default_attribute_value(PROPERTY_QNAME[0]);
            }
            return attr;
        }
    }

    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(STPeriod val) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target =
                    (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            STPeriod attr =
                    (STPeriod) target.find_attribute_user(qname);
            if (attr == null) {
                attr = (STPeriod) ((TypeStore) get_store()).add_attribute_user(qname);
            }
            // The contents of val are copied into the attribute node held by this element.
            attr.set(val);
        }
    }
}
