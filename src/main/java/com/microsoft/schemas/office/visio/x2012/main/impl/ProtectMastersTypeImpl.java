package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.ProtectMastersType;

import o9.F_2;

import org.apache.xmlbeans.impl.values.d_2;

/**
 * An XML ProtectMastersType.
 */
public class ProtectMastersTypeImpl extends d_2 implements ProtectMastersType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The one-argument constructor always passes true to the superclass; use the two-argument form
     * to pick the flag.
     */
    public ProtectMastersTypeImpl(F_2 sType)
    {
        super(sType, true);
    }

    public ProtectMastersTypeImpl(F_2 sType, boolean b)
    {
        super(sType, b);
    }
}
