package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.ProtectBkgndsType;

import o9.F_2;

import org.apache.xmlbeans.impl.values.d_2;

/**
 * An XML ProtectBkgndsType.
 */
public class ProtectBkgndsTypeImpl extends d_2 implements ProtectBkgndsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The one-argument constructor always passes true to the superclass; use the two-argument form
     * to pick the flag.
     */
    public ProtectBkgndsTypeImpl(F_2 sType)
    {
        super(sType, true);
    }

    public ProtectBkgndsTypeImpl(F_2 sType, boolean b)
    {
        super(sType, b);
    }
}
