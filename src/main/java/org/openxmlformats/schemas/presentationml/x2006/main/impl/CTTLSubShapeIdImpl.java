/*
 * Reads and writes the unqualified spid attribute of a sub-shape id element, through the XMLBeans
 * store behind this object. String accessors give the text value, and the x-prefixed accessors
 * give the typed STShapeID value. Every accessor locks the object's monitor and checks that it is
 * not orphaned before it touches the store.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.TypeStore;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.STShapeID;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLSubShapeId;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * Implementation of CTTLSubShapeId, holding the spid attribute.
 *
 * This is a complex type.
 */
public class CTTLSubShapeIdImpl extends XmlComplexContentImpl implements CTTLSubShapeId {
    private final static long serialVersionUID = 1L;

    /**
     * One attribute name with an empty namespace, so the spid attribute carries no prefix; each
     * accessor looks it up at index 0.
     */
    private final static QName[] PROPERTY_QNAME = {
        new QName("", "spid"),
    };

    public CTTLSubShapeIdImpl(SchemaType sType) {super(sType);}

    @Override
    public final String getSpid() {
        synchronized (monitor()) {
            check_orphaned();
            final TypeStore store = get_store();
            final SimpleValue target = (SimpleValue) ((TypeStore) store).find_attribute_user(PROPERTY_QNAME[0]);
            // An absent attribute yields null rather than an empty string.
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public final void setSpid(final String spid) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            // The attribute is created on first write, so the setter works whether or not spid
            // already exists.
            if (target == null) target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            target.setStringValue(spid);
        }
    }

    @Override
    public final STShapeID xgetSpid() {
        synchronized (monitor()) {
            check_orphaned();
            // Returns null when the attribute is absent.
            return (STShapeID) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final void xsetSpid(final STShapeID spid) {
        synchronized (monitor()) {
            check_orphaned();
            STShapeID target = (STShapeID) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            // The attribute is added when missing, as in setSpid, before the typed value is set.
            if (target == null) target = (STShapeID) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            target.set(spid);
        }
    }
}
