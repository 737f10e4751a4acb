/*
 * Holds a Visio DynamicGridEnabled value as a Java boolean, inheriting storage and conversion from
 * JavaBooleanHolderEx and adding only constructors.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.DynamicGridEnabledType;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaBooleanHolderEx;

/**
 * An XML DynamicGridEnabledType.
 */
public class DynamicGridEnabledTypeImpl extends JavaBooleanHolderEx implements DynamicGridEnabledType
{
    private static final long serialVersionUID = 1L;
    
    public DynamicGridEnabledTypeImpl(SchemaType sType)
    {
        // This constructor always passes true as the second superclass argument; the two-argument
        // form lets the caller choose it.
        super(sType, true);
    }
    
    public DynamicGridEnabledTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
}
