package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FunctionDefType;

import o9.F0_2;
import o9.F_2;
import o9.J_2;
import o9.P0;

import org.apache.xmlbeans.impl.values.b0_2;

import r9.i0_2;

import w7.a_2;

public class FunctionDefTypeImpl extends b0_2 implements FunctionDefType
{
    private static final long serialVersionUID = 1L;
    
    public FunctionDefTypeImpl(F_2 sType)
    {
        // Unlike the sibling classes, only a one-argument constructor exists here, and it passes
        // sType alone.
        super(sType);
    }
    
    private static final a_2 N$0 = 
        new a_2("", "N");
    
    
    /**
     * Gets the "N" value
     */
    @Override
    public final String getN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            J_2 target = null;
            target = (J_2)((i0_2)get_store()).y(N$0);
            if (target == null)
            {
                // Null means N has no entry. With no isSetN or unsetN here, this is the only
                // presence check, and N cannot be removed once set.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "N" value
     */
    @Override
    public final P0 xgetN()
    {
        synchronized (monitor())
        {
            check_orphaned();
            P0 target = null;
            target = (P0)((i0_2)get_store()).y(N$0);
            return target;
        }
    }
    
    /**
     * Sets the "N" value
     */
    @Override
    public final void setN(String n)
    {
        synchronized (monitor())
        {
            check_orphaned();
            J_2 target = null;
            target = (J_2)((i0_2)get_store()).y(N$0);
            if (target == null)
            {
                // The entry is created only when missing, so setN and xsetN both reuse any
                // existing entry.
                target = (J_2)((i0_2)get_store()).h(N$0);
            }
            target.setStringValue(n);
        }
    }
    
    /**
     * Sets (as xml) the "N" value
     */
    @Override
    public final void xsetN(P0 n)
    {
        synchronized (monitor())
        {
            check_orphaned();
            F0_2 target = null;
            target = (P0)((i0_2)get_store()).y(N$0);
            if (target == null)
            {
                target = (P0)((i0_2)get_store()).h(N$0);
            }
            target.set(n);
        }
    }
}
