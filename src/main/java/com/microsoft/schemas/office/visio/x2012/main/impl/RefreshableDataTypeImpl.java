/*
 * Reads and writes a single unsigned-int "ID" attribute on an XmlBeans-backed element, as a Java
 * long or as an XmlUnsignedInt. Each accessor locks monitor(), calls check_orphaned(), then looks
 * the attribute up in the TypeStore through the one-entry PROPERTY_QNAME array.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.RefreshableDataType;

import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * XmlBeans implementation of {@link RefreshableDataType}.
 */
public class RefreshableDataTypeImpl extends XmlComplexContentImpl implements RefreshableDataType
{
	private static final long serialVersionUID = 1L;

    /**
     * Gets the "ID" attribute
     */
    @Override
    public final long getID()
	{
		synchronized (monitor())
		{
			check_orphaned();
			
			// PROPERTY_QNAME is declared further down but, being static, is initialised before any
			// instance exists; a missing ID reads as 0.
			SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			return target == null ? 0 : target.getLongValue();
		}
	}

    public RefreshableDataTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Holds only the unqualified "ID" name, so index 0 is the only valid index here.
     */
    private static final QName PROPERTY_QNAME[] = { new QName("", "ID") };

    /**
     * Sets the "ID" attribute
     */
    @Override
    public final void setID(long id)
	{
		synchronized (monitor())
		{
			check_orphaned();
			
			// Adding the attribute only when the lookup fails keeps exactly one ID attribute, so
			// repeated calls overwrite it.
			SimpleValue t = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			if (t == null)
				t = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            t.setLongValue(id);
		}
	}

    /**
     * Gets (as xml) the "ID" attribute
     */
    @Override
    public final XmlUnsignedInt xgetID()
	{
		synchronized (monitor())
		{
			check_orphaned();
			
			// Returns null when ID is absent, which getID reports as 0.
			return (XmlUnsignedInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
		}
	}

    /**
     * Sets (as xml) the "ID" attribute
     */
    @Override
    public final void xsetID(XmlUnsignedInt id)
	{
		synchronized (monitor())
		{
			check_orphaned();
			
			// Uses the same find-or-add step as setID, then set() copies the given value into the
			// stored attribute.
			XmlObject t = (XmlUnsignedInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			if (t == null)
				t = (XmlUnsignedInt) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            t.set(id);
		}
	}
}
