package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.DynamicGridEnabledType;

import o9.F_2;

import org.apache.xmlbeans.impl.values.d_2;

/**
 * An XML DynamicGridEnabledType.
 */
public class DynamicGridEnabledTypeImpl extends d_2 implements DynamicGridEnabledType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The one-argument form behaves the same as the two-argument form with b set to true.
     */
    public DynamicGridEnabledTypeImpl(F_2 sType)
    {
        super(sType, true);
    }
    
    public DynamicGridEnabledTypeImpl(F_2 sType, boolean b)
    {
        super(sType, b);
    }
    
}
