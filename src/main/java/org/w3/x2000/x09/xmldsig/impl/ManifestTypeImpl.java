/*
 * Binds the XML Signature Manifest complex type to an XMLBeans backing store, exposing a repeated
 * Reference child element and an optional Id attribute. Most accessors lock the object's monitor,
 * confirm it is still attached, then find, add, insert, count or remove nodes in the store by the
 * qualified names in PROPERTY_QNAME. Reference elements can be reached by index, as a whole array,
 * or through a list view, and Id can be read or written as a plain string or as an XmlID.
 */
package org.w3.x2000.x09.xmldsig.impl;

import docx.adapters.ElementRemover;
import docx.adapters.ArraySizeDispatcher;
import docx.adapters.ImplArraySetter;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlID;

import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.w3.x2000.x09.xmldsig.ManifestType;
import org.w3.x2000.x09.xmldsig.ReferenceType;

import xmldsig.accessors.ManifestReferenceAccessor;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML ManifestType(@http://www.w3.org/2000/09/xmldsig#).
 *
 * This is a complex type.
 */
public class ManifestTypeImpl extends XmlComplexContentImpl implements ManifestType {
    private static final long serialVersionUID = 1L;


    public ManifestTypeImpl(SchemaType type) {
        super(type);
    }

    /**
     * Index 0 names the Reference element in the signature namespace and index 1 the Id attribute
     * with no namespace; every accessor looks nodes up by these positions, so reordering the array
     * would rewire each property.
     */
    private static final QName[] PROPERTY_QNAME = {
            new QName("http://www.w3.org/2000/09/xmldsig#", "Reference"),
            new QName("", "Id"),
    };


    /**
     * Gets array of all "Reference" elements
     */
    @Override
    public final ReferenceType[] getReferenceArray() {
        // The empty typed array only tells the helper which element type the returned array must
        // hold.
        return getXmlObjectArray(PROPERTY_QNAME[0], new ReferenceType[0]);
    }

    /**
     * Sets array of all "Reference" element
     */
    @Override
    public final void setReferenceArray(ReferenceType[] ReferenceArray) {
        check_orphaned();
        arraySetterHelper(ReferenceArray, PROPERTY_QNAME[0], null);
    }

    /**
     * Gets ith "Reference" element
     */
    @Override
    public final ReferenceType getReferenceArray(int i) {
        // Holding the monitor keeps this lookup consistent with edits made through other accessors
        // on the same object.
        synchronized (monitor()) {
            check_orphaned();
            ReferenceType target = null;
            target = ((ReferenceType) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[0], i));
            // The store gives null for an index past the last Reference, which is raised as
            // IndexOutOfBoundsException; with two references, index 2 throws instead of returning
            // null.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return (ReferenceType) target;
        }
    }

    /**
     * Sets ith "Reference" element
     */
    @Override
    public final void setReferenceArray(int i, ReferenceType ReferenceArray) {
        generatedSetterHelperImpl(ReferenceArray, PROPERTY_QNAME[0], i, (short) 2);
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "Reference" element
     */
    @Override
    public final ReferenceType addNewReference() {
        synchronized (monitor()) {
            check_orphaned();
            // The new element goes after all existing Reference elements, so its index equals the
            // count before the call.
            return ((ReferenceType) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[0]));
        }
    }

    /**
     * Gets the "Id" attribute
     */
    @Override
    public final String getId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = ((SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[1]));
            // An absent attribute yields null, so callers can tell a missing Id from a present
            // one.
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public final List<ReferenceType> getReferenceList() {
        synchronized (monitor()) {
            check_orphaned();
            // Each list operation is delegated to an adapter bound to this object: indexed get,
            // set, insertion of a new element, removal and size, in the order the list constructor
            // takes them.
            return new JavaListXmlObject<>(new ManifestReferenceAccessor(this, 0), new ImplArraySetter(this, 22),
                    new ManifestReferenceAccessor(this, 1), new ElementRemover(3, this),
                    new ArraySizeDispatcher(8, this));
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Reference" element
     */
    @Override
    public final ReferenceType insertNewReference(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Existing Reference elements from position i onward move one place later.
            return ((ReferenceType) ((TypeStore) get_store()).insert_element_user(PROPERTY_QNAME[0], i));
        }
    }

    /**
     * True if has "Id" attribute
     */
    @Override
    public final boolean isSetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence alone decides the result; the attribute's value is not read.
            return ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[1]) != null;
        }
    }

    /**
     * Removes the ith "Reference" element
     */
    @Override
    public final void removeReference(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[0], i);
        }
    }

    /**
     * Sets the "Id" attribute
     */
    @Override
    public final void setId(String id) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = ((SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[1]));
            // A missing attribute is created before assignment, so setId both adds and replaces
            // the Id.
            if (target == null) {
                target = ((SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[1]));
            }
            target.setStringValue(id);
        }
    }

    /**
     * Returns number of "Reference" element
     */
    @Override
    public final int sizeOfReferenceArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only children matching the Reference name in the signature namespace.
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[0]);
        }
    }

    /**
     * Unsets the "Id" attribute
     */
    @Override
    public final void unsetId() {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore) get_store()).remove_attribute(PROPERTY_QNAME[1]);
        }
    }

    /**
     * Gets (as xml) the "Id" attribute
     */
    @Override
    public final XmlID xgetId() {
        synchronized (monitor()) {
            check_orphaned();
            // Returns null when the attribute is absent, like getId, but gives the typed XmlID
            // node rather than its string.
            return ((XmlID) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[1]));
        }
    }

    /**
     * Sets (as xml) the "Id" attribute
     */
    @Override
    public final void xsetId(XmlID id) {
        synchronized (monitor()) {
            check_orphaned();
            XmlID target = null;
            target = ((XmlID) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[1]));
            // Same find-or-create step as setId; the found or new node is then assigned from the
            // given XmlID.
            if (target == null) {
                target = ((XmlID) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[1]));
            }
            ((XmlObjectBase) target).set(id);
        }
    }
}
