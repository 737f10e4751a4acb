package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.RefByType;

import o9.F0_2;
import o9.F_2;
import o9.J_2;
import o9.P0;
import o9.U0_2;

import org.apache.xmlbeans.impl.values.b0_2;

import r9.i0_2;

import w7.a_2;

/**
 * An XML RefByType.
 */
public class RefByTypeImpl extends b0_2 implements RefByType
{
    private static final long serialVersionUID = 1L;
    
    public RefByTypeImpl(F_2 sType)
    {
        super(sType);
    }

    private static final a_2 T$0 = 
        new a_2("", "T");
    private static final a_2 ID$2 = 
        new a_2("", "ID");

    /**
     * Gets the "T" attribute
     */
    @Override
    public final java.lang.String getT()
    {
        // Every accessor here holds monitor() and runs check_orphaned() before it touches the
        // store.
        synchronized (monitor())
        {
            check_orphaned();
            J_2 target = null;
            target = (J_2)((i0_2)get_store()).y(T$0);
            // An absent T reads as null, unlike getID, which returns 0 for an absent ID.
            return (target == null)?null:target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "T" attribute
     */
    @Override
    public final P0 xgetT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            P0 target = null;
            target = (P0)((i0_2)get_store()).y(T$0);
            // Null here means the T attribute is absent, so callers must check before use.
            return target;
        }
    }

    /**
     * Sets the "T" attribute
     */
    @Override
    public final void setT(java.lang.String t)
    {
        synchronized (monitor())
        {
            check_orphaned();
            J_2 target = null;
            target = (J_2)((i0_2)get_store()).y(T$0);
            // The second store call is made only when the lookup finds nothing, so repeated sets
            // reuse the same target.
            if (target == null)
            {
                target = (J_2)((i0_2)get_store()).h(T$0);
            }
            target.setStringValue(t);
        }
    }

    /**
     * Sets (as xml) the "T" attribute
     */
    @Override
    public final void xsetT(P0 t)
    {
        synchronized (monitor())
        {
            check_orphaned();
            F0_2 target = null;
            // The cast to P0 throws ClassCastException if the store returns another type, before
            // set() is ever reached.
            target = (P0)((i0_2)get_store()).y(T$0);
            if (target == null)
            {
                target = (P0)((i0_2)get_store()).h(T$0);
            }
            target.set(t);
        }
    }

    /**
     * Gets the "ID" attribute
     */
    @Override
    public final long getID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            J_2 target = null;
            target = (J_2)((i0_2)get_store()).y(ID$2);
            // A missing ID reads as 0, the same as an explicit 0; xgetID returns null instead.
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
            target = (U0_2)((i0_2)get_store()).y(ID$2);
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
            target = (J_2)((i0_2)get_store()).y(ID$2);
            // As with T, the second store call runs only when no ID target exists yet.
            if (target == null)
            {
                target = (J_2)((i0_2)get_store()).h(ID$2);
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
            target = (U0_2)((i0_2)get_store()).y(ID$2);
            if (target == null)
            {
                target = (U0_2)((i0_2)get_store()).h(ID$2);
            }
            target.set(id);
        }
    }
}
