/*
 * Implements FunctionDefType as a complex-content element whose one modeled piece is an
 * unqualified "N" string attribute. Every accessor synchronizes on monitor(), calls
 * check_orphaned() first, and works on the attribute through the TypeStore returned by
 * get_store(). Getters return null while N is absent. Setters add N on the first write and
 * overwrite it afterwards. No unset or presence test for N is defined here.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FunctionDefType;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class FunctionDefTypeImpl extends XmlComplexContentImpl implements FunctionDefType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only the schema type is passed up; no holder flag is taken here.
     */
    public FunctionDefTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName N$0 = 
        new QName("", "N");
    
    
    /**
     * Gets the "N" value
     */
    @Override
    public final String getN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(N$0);
            if (target == null)
            {
                // A missing N attribute maps to null, not to an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "N" value
     */
    @Override
    public final XmlString xgetN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the typed XmlString view of N, or null when N is absent.
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(N$0);
            return target;
        }
    }
    
    /**
     * Sets the "N" value
     */
    @Override
    public final void setN(String n)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(N$0);
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(N$0);
            }
            target.setStringValue(n);
        }
    }
    
    /**
     * Sets (as xml) the "N" value
     */
    @Override
    public final void xsetN(XmlString n)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(N$0);
            if (target == null)
            {
                // N is created only when it is missing, so repeated calls update one attribute.
                target = (XmlString)((TypeStore)get_store()).add_attribute_user(N$0);
            }
            // set takes over the value of the given XmlString into the stored attribute.
            target.set(n);
        }
    }
}
