/*
 * Gives typed read, test, replace, append and remove access to the single optional ctrlPr child of
 * an element in the math namespace. Each method works on the backing TypeStore, and all but
 * setCtrlPr hold the monitor() lock and call check_orphaned first, so a detached object fails
 * instead of silently editing nothing.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTFuncPr;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML CT_FuncPr(@http://schemas.openxmlformats.org/officeDocument/2006/math).
 *
 * This is a complex type.
 */
public class CTFuncPrImpl extends XmlComplexContentImpl implements CTFuncPr
{
    private static final long serialVersionUID = 1L;
    
    public CTFuncPrImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name that keys every store lookup below; both namespace and local name must match
     * exactly, or lookups find nothing.
     */
    private static final QName CTRLPR$0 = 
        new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "ctrlPr");
    
    
    /**
     * Gets the "ctrlPr" element
     */
    @Override
    public final CTCtrlPr getCtrlPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTCtrlPr target = null;
            // Index 0 asks for the first ctrlPr child; the store returns null when there is none,
            // and that null is passed straight back to the caller.
            target = (CTCtrlPr)((TypeStore)get_store()).find_element_user(CTRLPR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ctrlPr" element
     */
    @Override
    public final boolean isSetCtrlPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is a count test, so any number of ctrlPr children above zero reports true.
            return ((TypeStore)get_store()).count_elements(CTRLPR$0) != 0;
        }
    }
    
    /**
     * Sets the "ctrlPr" element
     */
    @Override
    public final void setCtrlPr(CTCtrlPr ctrlPr)
    {
        // Delegates to the shared base-class helper, which writes the given value into the first
        // ctrlPr.
        generatedSetterHelperImpl(ctrlPr, CTRLPR$0, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "ctrlPr" element
     */
    @Override
    public final CTCtrlPr addNewCtrlPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTCtrlPr target = null;
            // The store appends a fresh empty element and returns it live, so the caller fills it
            // in after this returns.
            target = (CTCtrlPr)((TypeStore)get_store()).add_element_user(CTRLPR$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ctrlPr" element
     */
    @Override
    public final void unsetCtrlPr()
    {
        synchronized (monitor())
        {
            // Removes the first ctrlPr child from the store.
            check_orphaned();
            ((TypeStore)get_store()).remove_element(CTRLPR$0, 0);
        }
    }
}
