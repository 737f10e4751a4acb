/*
 * Maps the element's unqualified val attribute to the STPictureFormat enumeration through the
 * XMLBeans store. Each accessor locks monitor(), calls check_orphaned(), and looks up the single
 * QName in PROPERTY_QNAME. Neither getter consults a schema default, so a missing attribute reads
 * as null from both. Neither isSet nor unset exists here; setVal and xsetVal create the attribute
 * on their first write.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPictureFormat;
import org.openxmlformats.schemas.drawingml.x2006.chart.STPictureFormat;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML element with a "val" attribute.
 *
 * This is a complex type.
 */
public class CTPictureFormatImpl extends XmlComplexContentImpl implements CTPictureFormat {
    private static final long serialVersionUID = 1L;
    /**
     * The empty namespace makes val an unqualified attribute; index 0 is the only entry.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("", "val")};

    public CTPictureFormatImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "val" attribute
     */
    @Override
    public final STPictureFormat.Enum getVal() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            SimpleValue attr =
                    (SimpleValue) target.find_attribute_user(qname);
            // An absent attribute yields null, so callers must check before switching on the
            // result, because switching on a null enum value throws NullPointerException.
            return attr == null
                    ? null
                    : (STPictureFormat.Enum) attr.getEnumValue();
        }
    }

    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(STPictureFormat.Enum val) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            SimpleValue attr =
                    (SimpleValue) target.find_attribute_user(qname);
            // The attribute node is added only when the lookup finds none, so later calls update
            // the same node.
            if (attr == null) {
                attr = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(qname);
            }
            attr.setEnumValue(val);
        }
    }

    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final STPictureFormat xgetVal() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            // Returns the stored node itself, or null when the attribute is absent; no default
            // lookup happens.
            return (STPictureFormat) target.find_attribute_user(qname);
        }
    }

    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(STPictureFormat val) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target =
                    (TypeStore) get_store();
            QName qname = PROPERTY_QNAME[0];
            STPictureFormat attr =
                    (STPictureFormat) target.find_attribute_user(qname);
            if (attr == null) {
                attr = (STPictureFormat) ((TypeStore) get_store()).add_attribute_user(qname);
            }
            // set copies the contents of val into this element's attribute node.
            attr.set(val);
        }
    }
}
