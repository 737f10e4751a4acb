package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.RefreshableDataType;

import o9.Ui4Value;
import o9.SchemaType;
import o9.ValueHolder;
import o9.XmlObject;

import org.apache.xmlbeans.impl.values.b0_2;

import r9.ElementStore;

import w7.QName;

/**
 * XmlBeans implementation of {@link RefreshableDataType}.
 */
public class RefreshableDataTypeImpl extends b0_2 implements RefreshableDataType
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
			
			// A missing ID reads as 0; xgetID returns null instead, so use it to tell missing from
			// zero.
			ValueHolder target = (ValueHolder) ((ElementStore) get_store()).findAttribute(PROPERTY_QNAME[0]);
			return target == null ? 0 : target.getLongValue();
		}
	}

    public RefreshableDataTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Declared below getID, but static fields are set when the class initialises, before any
     * instance exists, so this order is harmless. Index 0 is ID.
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
			
			// Find and add share one lock so concurrent setters never add the attribute twice.
			ValueHolder t = (ValueHolder) ((ElementStore) get_store()).findAttribute(PROPERTY_QNAME[0]);
			if (t == null)
				t = (ValueHolder) ((ElementStore) get_store()).addAttribute(PROPERTY_QNAME[0]);
            t.setLongValue(id);
		}
	}

    /**
     * Gets (as xml) the "ID" attribute
     */
    @Override
    public final Ui4Value xgetID()
	{
		synchronized (monitor())
		{
			check_orphaned();
			
			return (Ui4Value) ((ElementStore) get_store()).findAttribute(PROPERTY_QNAME[0]);
		}
	}

    /**
     * Sets (as xml) the "ID" attribute
     */
    @Override
    public final void xsetID(Ui4Value id)
	{
		synchronized (monitor())
		{
			check_orphaned();
			
			XmlObject t = (Ui4Value) ((ElementStore) get_store()).findAttribute(PROPERTY_QNAME[0]);
			if (t == null)
				t = (Ui4Value) ((ElementStore) get_store()).addAttribute(PROPERTY_QNAME[0]);
            t.set(id);
		}
	}
}
