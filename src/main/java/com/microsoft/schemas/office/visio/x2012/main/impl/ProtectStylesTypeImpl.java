package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.ProtectStylesType;

import o9.F_2;

import org.apache.xmlbeans.impl.values.d_2;

/**
 * An XML ProtectStylesType.
 */
public class ProtectStylesTypeImpl extends d_2 implements ProtectStylesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The one-argument constructor always passes true to the superclass; use the two-argument form
     * to pick the flag.
     */
    public ProtectStylesTypeImpl(F_2 sType)
    {
        super(sType, true);
    }

    public ProtectStylesTypeImpl(F_2 sType, boolean b)
    {
        super(sType, b);
    }
}
