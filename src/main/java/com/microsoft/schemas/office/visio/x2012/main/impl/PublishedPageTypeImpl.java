package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.PublishedPageType;

import o9.F0_2;
import o9.F_2;
import o9.J_2;
import o9.U0_2;

import org.apache.xmlbeans.impl.values.b0_2;

import r9.i0_2;

import w7.a_2;

/**
 * An XML PublishedPageType.
 */
public class PublishedPageTypeImpl extends b0_2 implements PublishedPageType
{
    private static final long serialVersionUID = 1L;
    
    public PublishedPageTypeImpl(F_2 sType)
    {
        super(sType);
    }

    private static final a_2 ID$0 = 
        new a_2("", "ID");

    /**
     * Gets the "ID" attribute
     */
    @Override
    public final long getID()
    {
        // Every ID accessor holds monitor() and runs check_orphaned() before it touches the store.
        synchronized (monitor())
        {
            check_orphaned();
            J_2 target = null;
            target = (J_2)((i0_2)get_store()).y(ID$0);
            // An absent ID reads as 0, so an explicit 0 looks the same; use xgetID to tell them
            // apart.
            return (target == null)?0:target.getLongValue();
        }
    }

    /**
     * Gets (as xml) the "ID" attribute
     */
    @Override
    public final U0_2 xgetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            U0_2 target = null;
            target = (U0_2)((i0_2)get_store()).y(ID$0);
            // Null here means the ID attribute is absent, so callers must check before use.
            return target;
        }
    }

    /**
     * Sets the "ID" attribute
     */
    @Override
    public final void setID(long id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            J_2 target = null;
            target = (J_2)((i0_2)get_store()).y(ID$0);
            // The second store call is made only when the lookup finds nothing, so repeated sets
            // reuse the same target.
            if (target == null)
            {
                target = (J_2)((i0_2)get_store()).h(ID$0);
            }
            target.setLongValue(id);
        }
    }

    /**
     * Sets (as xml) the "ID" attribute
     */
    @Override
    public final void xsetID(U0_2 id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            F0_2 target = null;
            target = (U0_2)((i0_2)get_store()).y(ID$0);
            if (target == null)
            {
                target = (U0_2)((i0_2)get_store()).h(ID$0);
            }
            target.set(id);
        }
    }
}
