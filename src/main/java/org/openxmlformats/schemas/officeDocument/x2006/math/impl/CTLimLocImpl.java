/*
 * Maps the enumerated val attribute of an element in the math namespace to an STLimLoc.Enum view
 * and a typed STLimLoc view. Every accessor holds the monitor() lock and calls check_orphaned
 * before reaching the backing TypeStore, where the attribute is found by the VAL$0 name. Both
 * setters add the attribute when it is missing, so callers need not read before they write.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTLimLoc;
import org.openxmlformats.schemas.officeDocument.x2006.math.STLimLoc;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML CT_LimLoc(@http://schemas.openxmlformats.org/officeDocument/2006/math).
 *
 * This is a complex type.
 */
public class CTLimLocImpl extends XmlComplexContentImpl implements CTLimLoc
{
    private static final long serialVersionUID = 1L;
    
    public CTLimLocImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName VAL$0 = 
        new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
    
    
    /**
     * Gets the "val" attribute
     */
    @Override
    public final STLimLoc.Enum getVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null)
            {
                // Unlike the int form of val, absence is reported as null, so callers must
                // null-check before comparing the enum.
                return null;
            }
            // The stored value comes back as a generic enum and is cast to the schema's own enum
            // type.
            return (STLimLoc.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(STLimLoc.Enum val)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null)
            {
                // Creates the attribute on first write, so the enum setter works on an element
                // that never had val.
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(VAL$0);
            }
            target.setEnumValue(val);
        }
    }
    
    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final STLimLoc xgetVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            STLimLoc target = null;
            target = (STLimLoc)((TypeStore)get_store()).find_attribute_user(VAL$0);
            // Returns the live attribute object or null; changes made through it go straight to
            // the store.
            return target;
        }
    }
    
    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(STLimLoc val)
    {
        synchronized (monitor())
        {
            check_orphaned();
            STLimLoc target = null;
            target = (STLimLoc)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null)
            {
                target = (STLimLoc)((TypeStore)get_store()).add_attribute_user(VAL$0);
            }
            // set copies the argument's value into the stored attribute instead of keeping the
            // argument.
            target.set(val);
        }
    }
}
