/*
 * Reads and writes three unsigned-int XML attributes (RowID, ShapeID and PageID) on an
 * XmlBeans-backed element, working against the element's underlying TypeStore. Each attribute has
 * a plain accessor pair that exchanges a Java long and an "x" pair that exchanges XmlUnsignedInt
 * objects. Every accessor locks the shared monitor() and calls check_orphaned() before it touches
 * the store. The static PROPERTY_QNAME array is shared by all accessors, which pick an attribute
 * by its index in that array.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.RefreshConflictType;

import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * XmlBeans implementation of {@link RefreshConflictType}.
 */
public class RefreshConflictTypeImpl extends XmlComplexContentImpl implements RefreshConflictType
{
    private static final long serialVersionUID = 1L;

    /**
     * sType is the schema type that XmlBeans hands over when it creates an instance; the
     * superclass keeps it to drive typing and validation.
     */
    public RefreshConflictTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Index 0 is RowID, 1 is ShapeID and 2 is PageID, and every accessor hard-codes these indices,
     * so reordering the array silently swaps attributes; the empty namespace makes them
     * unqualified attributes.
     */
    private static final QName PROPERTY_QNAME[] =
        {
            new QName("", "RowID"),
            new QName("", "ShapeID"),
            new QName("", "PageID")
        };


    /**
     * Gets the "PageID" attribute
     */
    @Override
    public final long getPageID()
    {
        // Locking on the document-wide monitor keeps the lookup and the read atomic with respect
        // to other threads using the same XML store.
        synchronized (monitor())
        {
        	// check_orphaned() rejects access once this object has been detached from its
        	// document, before the store is touched.
        	check_orphaned();
        	
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[2]);
			// A missing attribute reads as 0, the same as an explicit PageID="0"; callers that
			// must tell the two apart should use xgetPageID, which returns null when absent.
			return target == null ? 0 : target.getLongValue();
        }
    }


    /**
     * Gets the "RowID" attribute
     */
    @Override
    public final long getRowID()
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			// Same rule as PageID: an absent RowID comes back as 0.
			return target == null ? 0 : target.getLongValue();
        }
    }


    /**
     * Gets the "ShapeID" attribute
     */
    @Override
    public final long getShapeID()
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[1]);
			return target == null ? 0 : target.getLongValue();
        }
    }


    /**
     * Sets the "PageID" attribute
     */
    @Override
    public final void setPageID(long pageID)
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            // Finding before adding means repeated calls overwrite a single attribute instead of
            // creating duplicates.
            SimpleValue t = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[2]);
			if (t == null)
			    t = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[2]);
            // For example, setPageID(7) on an element without PageID adds the attribute and writes
            // 7; a later setPageID(9) finds it and replaces the value with 9.
            t.setLongValue(pageID);
        }
    }


    /**
     * Sets the "RowID" attribute
     */
    @Override
    public final void setRowID(long rowID)
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            SimpleValue t = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			if (t == null)
			    t = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            t.setLongValue(rowID);
        }
    }


    /**
     * Sets the "ShapeID" attribute
     */
    @Override
    public final void setShapeID(long shapeID)
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            SimpleValue t = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[1]);
			if (t == null)
			    t = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[1]);
            t.setLongValue(shapeID);
        }
    }


    /**
     * Gets (as xml) the "PageID" attribute
     */
    @Override
    public final XmlUnsignedInt xgetPageID()
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            // Unlike getPageID, this returns null when the attribute is absent rather than 0.
            return (XmlUnsignedInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[2]);
        }
    }


    /**
     * Gets (as xml) the "RowID" attribute
     */
    @Override
    public final XmlUnsignedInt xgetRowID()
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            return (XmlUnsignedInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
        }
    }


    /**
     * Gets (as xml) the "ShapeID" attribute
     */
    @Override
    public final XmlUnsignedInt xgetShapeID()
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            return (XmlUnsignedInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[1]);
        }
    }


    /**
     * Sets (as xml) the "PageID" attribute
     */
    @Override
    public final void xsetPageID(XmlUnsignedInt pageID)
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            // Uses the same find-or-add step as setPageID, then set() copies the given
            // XmlUnsignedInt's value into the stored attribute.
            XmlObject t = (XmlUnsignedInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[2]);
			if (t == null)
			    t = (XmlUnsignedInt) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[2]);
            t.set(pageID);
        }
    }


    /**
     * Sets (as xml) the "RowID" attribute
     */
    @Override
    public final void xsetRowID(XmlUnsignedInt rowID)
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            XmlObject t = (XmlUnsignedInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			if (t == null)
			    t = (XmlUnsignedInt) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            t.set(rowID);
        }
    }


    /**
     * Sets (as xml) the "ShapeID" attribute
     */
    @Override
    public final void xsetShapeID(XmlUnsignedInt shapeID)
    {
        synchronized (monitor())
        {
        	check_orphaned();
        	
            XmlObject t = (XmlUnsignedInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[1]);
			if (t == null)
			    t = (XmlUnsignedInt) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[1]);
            // ShapeID is index 1 in PROPERTY_QNAME, matching getShapeID, setShapeID and
            // xgetShapeID.
            t.set(shapeID);
        }
    }
}
