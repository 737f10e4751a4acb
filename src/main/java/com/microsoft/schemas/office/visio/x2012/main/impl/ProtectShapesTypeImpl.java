/*
 * Holds a single boolean XML value of the given schema type. Parsing, storing and validating that
 * value are inherited from the XMLBeans boolean holder.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.ProtectShapesType;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaBooleanHolderEx;

/**
 * An XML ProtectShapesType.
 */
public class ProtectShapesTypeImpl extends JavaBooleanHolderEx implements ProtectShapesType
{
    private static final long serialVersionUID = 1L;
    
    public ProtectShapesTypeImpl(SchemaType sType)
    {
        // Passes true for the holder's second flag, the same as calling the two-argument form with
        // true.
        super(sType, true);
    }

    public ProtectShapesTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
