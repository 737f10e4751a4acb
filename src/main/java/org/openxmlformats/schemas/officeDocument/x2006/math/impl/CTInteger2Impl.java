/*
 * Maps the integer val attribute of an element in the math namespace to both a plain int view and
 * a typed STInteger2 view. Each accessor locks on monitor() and runs check_orphaned so a detached
 * object fails, then finds the attribute by the VAL$0 name in the backing TypeStore. Setters
 * create the attribute on first use, so getters and setters can be called in any order.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTInteger2;
import org.openxmlformats.schemas.officeDocument.x2006.math.STInteger2;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML CT_Integer2(@http://schemas.openxmlformats.org/officeDocument/2006/math).
 *
 * This is a complex type.
 */
public class CTInteger2Impl extends XmlComplexContentImpl implements CTInteger2
{
    private static final long serialVersionUID = 1L;
    
    public CTInteger2Impl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * One shared constant keeps the int and typed accessors on the same attribute.
     */
    private static final QName VAL$0 = 
        new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
    
    
    /**
     * Gets the "val" attribute
     */
    @Override
    public final int getVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null)
            {
                // An absent attribute reads as 0, which looks the same as an explicit val of 0;
                // xgetVal returns null in that case and tells the two apart.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(int val)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null)
            {
                // The first write creates the attribute, so setVal(5) on an element without val
                // adds val with value 5 rather than failing.
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(VAL$0);
            }
            target.setIntValue(val);
        }
    }
    
    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final STInteger2 xgetVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            STInteger2 target = null;
            target = (STInteger2)((TypeStore)get_store()).find_attribute_user(VAL$0);
            // Returns the live attribute object, or null when it is absent, with no default
            // substituted.
            return target;
        }
    }
    
    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(STInteger2 val)
    {
        synchronized (monitor())
        {
            check_orphaned();
            STInteger2 target = null;
            target = (STInteger2)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null)
            {
                target = (STInteger2)((TypeStore)get_store()).add_attribute_user(VAL$0);
            }
            // set copies the value from the given STInteger2 into the store's attribute object
            // rather than keeping the argument itself.
            target.set(val);
        }
    }
}
