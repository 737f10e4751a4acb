/*
 * Gives typed access to one attribute, ID, of an XML element held in an XMLBeans store. Each
 * accessor first takes the object's monitor lock and checks that the object is still attached. It
 * then looks the attribute up by name in the store. Getters read the attribute as a number or as
 * an XML object, and setters create the attribute the first time it is assigned.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.PublishedPageType;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlUnsignedInt;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML PublishedPageType.
 */
public class PublishedPageTypeImpl extends XmlComplexContentImpl implements PublishedPageType
{
    private static final long serialVersionUID = 1L;
    
    public PublishedPageTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The empty namespace URI makes this match an unqualified attribute named ID.
     */
    private static final QName ID$0 = 
        new QName("", "ID");

    /**
     * Gets the "ID" attribute
     */
    @Override
    public final long getID()
    {
        // Locking the shared monitor keeps this read consistent with other objects that write to
        // the same store.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(ID$0);
            // An absent attribute reads as 0, so this cannot tell a missing ID from ID="0"; use
            // xgetID and check for null instead.
            return (target == null)?0:target.getLongValue();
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
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)((TypeStore)get_store()).find_attribute_user(ID$0);
            // Null here means the attribute is not present.
            return target;
        }
    }

    /**
     * Sets the "ID" attribute
     */
    @Override
    public final void setID(long id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(ID$0);
            // Adding only when the lookup fails means a second set overwrites the existing
            // attribute instead of appending a duplicate.
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(ID$0);
            }
            target.setLongValue(id);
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
            XmlObject target = null;
            target = (XmlUnsignedInt)((TypeStore)get_store()).find_attribute_user(ID$0);
            if (target == null)
            {
                // The new attribute is created empty and then filled by the set on the next line,
                // which runs inside the same lock.
                target = (XmlUnsignedInt)((TypeStore)get_store()).add_attribute_user(ID$0);
            }
            target.set(id);
        }
    }
}
