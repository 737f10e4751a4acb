/*
 * Gives typed access to two attributes of an XML element held in an XMLBeans store: T, a string,
 * and ID, an unsigned int. Every accessor holds the object's monitor lock for its whole body.
 * Inside the lock it checks that the object is still attached and then finds the attribute by its
 * name constant. Plain getters convert the stored value, while the x-prefixed getters return the
 * XML object itself. Setters reuse the existing attribute or add one before assigning, so each
 * attribute appears at most once.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.RefByType;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedInt;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML RefByType.
 */
public class RefByTypeImpl extends XmlComplexContentImpl implements RefByType
{
    private static final long serialVersionUID = 1L;
    
    public RefByTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both names use the empty namespace, so they match unqualified attributes named T and ID.
     */
    private static final QName T$0 = 
        new QName("", "T");
    private static final QName ID$2 = 
        new QName("", "ID");

    /**
     * Gets the "T" attribute
     */
    @Override
    public final java.lang.String getT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(T$0);
            // A missing T gives null here, unlike getID, which gives 0 for a missing ID.
            return (target == null)?null:target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "T" attribute
     */
    @Override
    public final XmlString xgetT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(T$0);
            // Returns null when T is absent; otherwise it returns the live attribute object from
            // the store.
            return target;
        }
    }

    /**
     * Sets the "T" attribute
     */
    @Override
    public final void setT(java.lang.String t)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(T$0);
            // Looking up first and adding only on a miss keeps a single T attribute across
            // repeated calls.
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(T$0);
            }
            target.setStringValue(t);
        }
    }

    /**
     * Sets (as xml) the "T" attribute
     */
    @Override
    public final void xsetT(XmlString t)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(T$0);
            if (target == null)
            {
                // The cast to XmlString relies on the store creating T with this type's schema
                // type for that attribute.
                target = (XmlString)((TypeStore)get_store()).add_attribute_user(T$0);
            }
            target.set(t);
        }
    }

    /**
     * Gets the "ID" attribute
     */
    @Override
    public final long getID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(ID$2);
            // A missing ID reads as 0, indistinguishable from an explicit zero; xgetID returns
            // null in that case.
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
            target = (XmlUnsignedInt)((TypeStore)get_store()).find_attribute_user(ID$2);
            // Returns null when ID is absent.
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
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(ID$2);
            // This follows the same find-or-add order as setT, so repeated calls replace the value
            // instead of adding another ID.
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(ID$2);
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
            target = (XmlUnsignedInt)((TypeStore)get_store()).find_attribute_user(ID$2);
            if (target == null)
            {
                target = (XmlUnsignedInt)((TypeStore)get_store()).add_attribute_user(ID$2);
            }
            // The value is assigned to the found or newly added attribute while the lock is still
            // held, so no other thread sees the empty attribute.
            target.set(id);
        }
    }
}
