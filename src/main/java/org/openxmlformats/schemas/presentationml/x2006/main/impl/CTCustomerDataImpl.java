/*
 * Binds an element whose only property is an "id" attribute in the relationships namespace,
 * exposed as a plain String and as a typed STRelationshipId. The getters and setters share one
 * pattern. Under the monitor() lock they call check_orphaned(), then find the attribute in the
 * TypeStore by the qualified name in PROPERTY_QNAME. The setters create the attribute only if it
 * is missing.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.TypeStore;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.relationships.STRelationshipId;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCustomerData;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTCustomerDataImpl extends XmlComplexContentImpl implements CTCustomerData {
    private static final long serialVersionUID = 1L;
    /**
     * The attribute is namespace-qualified, so an unqualified "id" on the same element is not
     * matched by these accessors.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id"),};

    public CTCustomerDataImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Gets the "id" attribute
     */
    @Override
    public final String getId() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = get_store();
            QName qName = PROPERTY_QNAME[0];
            SimpleValue attr = (SimpleValue) ((TypeStore) target).find_attribute_user(qName);
            // Returns null rather than an empty string when the attribute is absent, which keeps
            // "missing" distinct from an empty value.
            return (attr == null) ? null : attr.getStringValue();
        }
    }

    /**
     * Sets the "id" attribute
     */
    @Override
    public final void setId(String id) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = get_store();
            QName qName = PROPERTY_QNAME[0];
            SimpleValue attr = (SimpleValue) ((TypeStore) target).find_attribute_user(qName);
            // Create-on-demand keeps a single "id" attribute no matter how many times the setter
            // runs.
            if (attr == null) {
                TypeStore store1 = get_store();
                QName qName2 = PROPERTY_QNAME[0];
                attr = (SimpleValue) ((TypeStore) store1).add_attribute_user(qName2);
            }
            attr.setStringValue(id);
        }
    }

    /**
     * Gets (as xml) the "id" attribute
     */
    @Override
    public final STRelationshipId xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = get_store();
            QName qName = PROPERTY_QNAME[0];
            // Yields null when the attribute is absent; the cast relies on the store holding this
            // attribute as an STRelationshipId.
            return (STRelationshipId) ((TypeStore) target).find_attribute_user(qName);
        }
    }

    /**
     * Sets (as xml) the "id" attribute
     */
    @Override
    public final void xsetId(STRelationshipId value) {
        synchronized (monitor()) {
            check_orphaned();
            TypeStore target = get_store();
            QName qName = PROPERTY_QNAME[0];
            STRelationshipId attr = (STRelationshipId) ((TypeStore) target).find_attribute_user(qName);
            // Mirrors setId: the attribute is looked up, added if missing, then assigned, all
            // inside one synchronized block.
            if (attr == null) {
                TypeStore store1 = get_store();
                QName qName2 = PROPERTY_QNAME[0];
                attr = (STRelationshipId) ((TypeStore) store1).add_attribute_user(qName2);
            }
            attr.set(value);
        }
    }
}
