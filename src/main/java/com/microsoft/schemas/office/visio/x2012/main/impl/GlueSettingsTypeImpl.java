package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.GlueSettingsType;

import o9.F_2;

import org.apache.xmlbeans.impl.values.m_2;

public class GlueSettingsTypeImpl extends m_2 implements GlueSettingsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The one-argument constructor always passes true as the second superclass argument. The
     * two-argument form passes b through unchanged.
     */
    public GlueSettingsTypeImpl(F_2 sType)
    {
        super(sType, true);
    }
    
    public GlueSettingsTypeImpl(F_2 sType, boolean b)
    {
        super(sType, b);
    }
}
