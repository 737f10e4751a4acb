/*
 * Holds a single boolean XML value of the given schema type. Parsing, storing and validating that
 * value are inherited from the XMLBeans boolean holder.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.ProtectBkgndsType;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaBooleanHolderEx;

/**
 * An XML ProtectBkgndsType.
 */
public class ProtectBkgndsTypeImpl extends JavaBooleanHolderEx implements ProtectBkgndsType
{
    private static final long serialVersionUID = 1L;
    
    public ProtectBkgndsTypeImpl(SchemaType sType)
    {
        // Passes true for the holder's second flag, the same as calling the two-argument form with
        // true.
        super(sType, true);
    }

    public ProtectBkgndsTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
