/*
 * Binds an XML element that carries one unsigned-integer "id" attribute with no namespace, giving
 * both a plain long view and a typed XmlUnsignedInt view of it. Every accessor takes the monitor()
 * lock, calls check_orphaned(), then looks the attribute up in the backing TypeStore by the single
 * QName in PROPERTY_QNAME. The setters add the attribute to the store only if the lookup finds
 * nothing.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlUnsignedInt;

import org.apache.xmlbeans.impl.values.TypeStore;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCustomShowId;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTCustomShowIdImpl extends XmlComplexContentImpl implements CTCustomShowId {
    private static final long serialVersionUID = 1L;
    /**
     * Index 0 is the only entry; the empty namespace URI makes this an unqualified "id" attribute,
     * and all four accessors use it.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("", "id"),};

    public CTCustomShowIdImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "id" attribute
     */
    @Override
    public final long getId() {
        // Holding the store's monitor keeps the lookup and read consistent with writers on other
        // threads sharing the same document.
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = get_store();
            QName qName = PROPERTY_QNAME[0];
            SimpleValue attr = (SimpleValue) ((TypeStore) target).find_attribute_user(qName);
            // A missing attribute reads as 0, so this method cannot tell "absent" from an explicit
            // id of 0; xgetId returns null in that case instead.
            return (attr == null) ? 0L : attr.getLongValue();
        }
    }

    /**
     * Sets the "id" attribute
     */
    @Override
    public final void setId(long id) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = get_store();
            QName qName = PROPERTY_QNAME[0];
            SimpleValue attr = (SimpleValue) ((TypeStore) target).find_attribute_user(qName);
            // Adding only when the lookup fails means repeated calls update one attribute instead
            // of creating duplicate "id" attributes.
            if (attr == null) {
                TypeStore store1 = get_store();
                QName qName2 = PROPERTY_QNAME[0];
                attr = (SimpleValue) ((TypeStore) store1).add_attribute_user(qName2);
            }
            attr.setLongValue(id);
        }
    }

    /**
     * Gets (as xml) the "id" attribute
     */
    @Override
    public final XmlUnsignedInt xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = get_store();
            QName qName = PROPERTY_QNAME[0];
            // No fallback here: the result is null when the attribute is absent, so callers must
            // check before using it.
            return (XmlUnsignedInt) ((TypeStore) target).find_attribute_user(qName);
        }
    }

    /**
     * Sets (as xml) the "id" attribute
     */
    @Override
    public final void xsetId(XmlUnsignedInt value) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = get_store();
            QName qName = PROPERTY_QNAME[0];
            XmlObject attr = (XmlUnsignedInt) ((TypeStore) target).find_attribute_user(qName);
            // Same find-or-create order as setId; the lock is held across both steps so no other
            // thread can add the attribute in between.
            if (attr == null) {
                TypeStore store1 = get_store();
                QName qName2 = PROPERTY_QNAME[0];
                attr = (XmlUnsignedInt) ((TypeStore) store1).add_attribute_user(qName2);
            }
            attr.set(value);
        }
    }
}
