package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FooterMarginType;

import o9.F0_2;
import o9.F_2;
import o9.J_2;
import o9.P0;

import org.apache.xmlbeans.impl.values.g;

import r9.i0_2;

import w7.a_2;

public class FooterMarginTypeImpl extends g implements FooterMarginType
{
    private static final long serialVersionUID = 1L;
    
    public FooterMarginTypeImpl(F_2 sType)
    {
        super(sType, true);
    }
    
    public FooterMarginTypeImpl(F_2 sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * This is the shared key for every Unit accessor below, so all of them read and write the same
     * store entry.
     */
    private static final a_2 UNIT$0 = 
        new a_2("", "Unit");
    
    
    /**
     * Gets the "Unit" value
     */
    @Override
    public final String getUnit()
    {
        // Each accessor holds monitor() and calls check_orphaned() before touching the store, so
        // Unit accessors sharing that monitor never interleave.
        synchronized (monitor())
        {
            check_orphaned();
            J_2 target = null;
            target = (J_2)((i0_2)get_store()).y(UNIT$0);
            if (target == null)
            {
                // Returns null exactly when isSetUnit would report false, so callers must handle
                // null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Unit" value
     */
    @Override
    public final P0 xgetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            P0 target = null;
            target = (P0)((i0_2)get_store()).y(UNIT$0);
            // Unlike getUnit, this does no null check and returns null as-is when Unit is not set.
            return target;
        }
    }
    
    /**
     * True if "Unit" is set
     */
    @Override
    public final boolean isSetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((i0_2)get_store()).y(UNIT$0) != null;
        }
    }
    
    /**
     * Sets the "Unit" value
     */
    @Override
    public final void setUnit(String unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            J_2 target = null;
            target = (J_2)((i0_2)get_store()).y(UNIT$0);
            // The entry is created with h only when the lookup finds none, so an existing entry is
            // reused.
            if (target == null)
            {
                target = (J_2)((i0_2)get_store()).h(UNIT$0);
            }
            target.setStringValue(unit);
        }
    }
    
    /**
     * Sets (as xml) the "Unit" value
     */
    @Override
    public final void xsetUnit(P0 unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            F0_2 target = null;
            target = (P0)((i0_2)get_store()).y(UNIT$0);
            if (target == null)
            {
                target = (P0)((i0_2)get_store()).h(UNIT$0);
            }
            target.set(unit);
        }
    }
    
    /**
     * Unsets the "Unit" value
     */
    @Override
    public final void unsetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((i0_2)get_store()).s0(UNIT$0);
        }
    }
}
