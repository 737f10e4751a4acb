/*
 * Maps the element's unqualified val attribute to a Java short, reading and writing it through the
 * XMLBeans store that XmlComplexContentImpl holds. Each accessor takes the lock from monitor(),
 * calls check_orphaned(), and then looks up the attribute by the single QName in PROPERTY_QNAME.
 * When the attribute is absent, the getters fall back to the schema default. The setters create
 * the attribute on its first write, and unsetVal deletes it so that isSetVal reports false.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTOrder;
import org.openxmlformats.schemas.drawingml.x2006.chart.STOrder;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML element with a "val" attribute.
 *
 * This is a complex type.
 */
public class CTOrderImpl extends XmlComplexContentImpl implements CTOrder {
    private static final long serialVersionUID = 1L;
    /**
     * The empty namespace URI makes this an unqualified attribute, so it matches val written
     * without a prefix; index 0 is the only entry, and every accessor reads it.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("", "val")};

    public CTOrderImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "val" attribute
     */
    @Override
    public final short getVal() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            SimpleValue attr =
                    (SimpleValue) target.find_attribute_user(qname);
            // An absent attribute is replaced by the schema default. If the schema gives none,
            // attr stays null and the method returns 0, so an absent attribute and an explicit 0
            // look the same here; use isSetVal to tell them apart.
            if (attr == null) {
                attr = (SimpleValue) get_default_attribute_value(PROPERTY_QNAME[0]);
            }
            return attr == null
                    ? (short) 0
                    : (short) attr.getShortValue();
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
            // Looks only at the stored attribute and ignores defaults, so this is false even when
            // getVal reports a default value.
            return target.find_attribute_user(qname) != null;
        }
    }

    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(short val) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            SimpleValue attr =
                    (SimpleValue) target.find_attribute_user(qname);
            // The attribute is added only when the lookup finds none, so repeated calls overwrite
            // one node instead of adding more.
            if (attr == null) {
                attr = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(qname);
            }
            attr.setShortValue(val);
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
            // After removal, getVal and xgetVal fall back to the schema default, if there is one.
            target.remove_attribute(qname);
        }
    }

    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final STOrder xgetVal() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            STOrder attr =
                    (STOrder) target.find_attribute_user(qname);
            // Uses the same default fallback as getVal, but when there is no default the result is
            // null instead of 0, so callers must check for null.
            if (attr == null) {
                attr = (STOrder) get_default_attribute_value(PROPERTY_QNAME[0]);
            }
            return attr;
        }
    }

    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(STOrder val) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target =
                    (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            STOrder attr =
                    (STOrder) target.find_attribute_user(qname);
            if (attr == null) {
                attr = (STOrder) ((TypeStore) get_store()).add_attribute_user(qname);
            }
            // set copies the value of val into the stored attribute node; the val object is not
            // attached to this element.
            attr.set(val);
        }
    }
}
