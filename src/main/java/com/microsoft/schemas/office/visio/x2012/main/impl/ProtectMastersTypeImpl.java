/*
 * Holds a single boolean XML value of the given schema type. Parsing, storing and validating that
 * value are inherited from the XMLBeans boolean holder.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.ProtectMastersType;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaBooleanHolderEx;

/**
 * An XML ProtectMastersType.
 */
public class ProtectMastersTypeImpl extends JavaBooleanHolderEx implements ProtectMastersType
{
    private static final long serialVersionUID = 1L;
    
    public ProtectMastersTypeImpl(SchemaType sType)
    {
        // Passes true for the holder's second flag, the same as calling the two-argument form with
        // true.
        super(sType, true);
    }

    public ProtectMastersTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
