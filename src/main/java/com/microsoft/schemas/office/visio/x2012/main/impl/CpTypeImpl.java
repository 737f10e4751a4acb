/*
 * Holds one unsigned-integer attribute, IX, on an XMLBeans complex-content element and offers it
 * both as a plain long and as a typed XmlUnsignedInt. Every accessor takes the store's monitor
 * lock, runs check_orphaned, and then looks the attribute up in the TypeStore by the shared IX$0
 * name. The getters report an absent attribute as 0 or null. The setters first create the
 * attribute if it is missing, then assign the value.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.CpType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlUnsignedInt;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML Cp(@http://schemas.microsoft.com/office/visio/2012/main).
 *
 * This is a complex type.
 */
public class CpTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements CpType
{
    private static final long serialVersionUID = 1L;
    
    public CpTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace URI is empty, so the attribute is matched as an unqualified IX with no prefix.
     */
    private static final QName IX$0 = 
        new QName("", "IX");
    
    
    /**
     * Gets the "IX" attribute
     */
    @Override
    public final long getIX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(IX$0);
            // An absent attribute reads as 0L, which looks the same as an explicit IX="0"; xgetIX
            // can tell these cases apart.
            return (target == null) ? 0L : target.getLongValue();
        }
    }
    
    /**
     * Sets the "IX" attribute
     */
    @Override
    public final void setIX(long ix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(IX$0);
            // A fresh element has no IX yet, so the attribute is added before the value is
            // written.
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(IX$0);
            }
            target.setLongValue(ix);
        }
    }
    
    /**
     * Gets (as xml) the "IX" attribute
     */
    @Override
    public final XmlUnsignedInt xgetIX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)((TypeStore)get_store()).find_attribute_user(IX$0);
            // Unlike getIX, this returns null rather than a default when the attribute is absent.
            return target;
        }
    }
    
    /**
     * Sets (as xml) the "IX" attribute
     */
    @Override
    public final void xsetIX(XmlUnsignedInt ix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)((TypeStore)get_store()).find_attribute_user(IX$0);
            if (target == null)
            {
                target = (XmlUnsignedInt)((TypeStore)get_store()).add_attribute_user(IX$0);
            }
            target.set(ix);
        }
    }
}
