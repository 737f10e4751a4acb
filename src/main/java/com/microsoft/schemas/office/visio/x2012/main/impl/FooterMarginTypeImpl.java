/*
 * Implements FooterMarginType as a double value that can also carry an optional unqualified "Unit"
 * string attribute. Each accessor locks the shared monitor() object and calls check_orphaned()
 * first. It then reads or changes the attribute through the TypeStore returned by get_store(), so
 * reads and writes on one node are serialized. Setters create the attribute on first use, getters
 * report its absence as null, and unsetUnit removes it.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FooterMarginType;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import org.apache.xmlbeans.impl.values.JavaDoubleHolderEx;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class FooterMarginTypeImpl extends JavaDoubleHolderEx implements FooterMarginType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true as the holder flag; the other constructor lets the caller choose it.
     */
    public FooterMarginTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    public FooterMarginTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The namespace URI is empty, so the attribute is matched and written as plain Unit with no
     * prefix.
     */
    private static final QName UNIT$0 = 
        new QName("", "Unit");
    
    
    /**
     * Gets the "Unit" value
     */
    @Override
    public final String getUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(UNIT$0);
            // An absent attribute yields null rather than an empty string, so callers can tell
            // unset from blank.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Unit" value
     */
    @Override
    public final XmlString xgetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(UNIT$0);
            return target;
        }
    }
    
    /**
     * True if "Unit" is set
     */
    @Override
    public final boolean isSetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This only tests presence, so a Unit attribute holding an empty string still counts
            // as set.
            return ((TypeStore)get_store()).find_attribute_user(UNIT$0) != null;
        }
    }
    
    /**
     * Sets the "Unit" value
     */
    @Override
    public final void setUnit(String unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(UNIT$0);
            // Looking the attribute up first keeps a single Unit attribute per element;
            // add_attribute_user runs only when none exists yet.
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(UNIT$0);
            }
            target.setStringValue(unit);
        }
    }
    
    /**
     * Sets (as xml) the "Unit" value
     */
    @Override
    public final void xsetUnit(XmlString unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(UNIT$0);
            if (target == null)
            {
                target = (XmlString)((TypeStore)get_store()).add_attribute_user(UNIT$0);
            }
            target.set(unit);
        }
    }
    
    /**
     * Unsets the "Unit" value
     */
    @Override
    public final void unsetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(UNIT$0);
        }
    }
}
