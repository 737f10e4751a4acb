package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FooterLeftType;

import o9.F_2;

import org.apache.xmlbeans.impl.values.x_2;

public class FooterLeftTypeImpl extends x_2 implements FooterLeftType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The one-argument constructor always passes true as the second superclass argument. The
     * two-argument form passes b through unchanged.
     */
    public FooterLeftTypeImpl(F_2 sType)
    {
        super(sType, true);
    }
    
    public FooterLeftTypeImpl(F_2 sType, boolean b)
    {
        super(sType, b);
    }
}
