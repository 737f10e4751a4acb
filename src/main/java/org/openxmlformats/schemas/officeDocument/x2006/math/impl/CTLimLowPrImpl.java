/*
 * Implements the XMLBeans-backed "ctLimLowPr" math type, whose only content handled here is an
 * optional "ctrlPr" child element stored in the underlying TypeStore. Every method that touches
 * the store first locks the shared monitor() and calls check_orphaned(), so concurrent readers and
 * writers of one document see consistent element lists. Children are located by the CTRLPR$0 name
 * and position 0.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTLimLowPr;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML ctLimLowPr(@http://schemas.openxmlformats.org/officeDocument/2006/math).
 *
 * This is a complex type.
 */
public class CTLimLowPrImpl extends XmlComplexContentImpl implements CTLimLowPr
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed to the XMLBeans base class, which uses it to validate and create
     * child elements.
     */
    public CTLimLowPrImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name that identifies every "ctrlPr" child in the store lookups below.
     */
    private static final QName CTRLPR$0 = 
        new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "ctrlPr");
    
    
    /**
     * Gets the "ctrlPr" element
     */
    @Override
	public final org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr getCtrlPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr target = null;
            // Finds the first matching child at index 0, ignoring any later duplicates.
            target = (org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr)((TypeStore)get_store()).find_element_user(CTRLPR$0, 0);
            if (target == null)
            {
                // An absent element is reported as null rather than an exception.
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
            // Any count above zero, including duplicates, reads as set.
            return ((TypeStore)get_store()).count_elements(CTRLPR$0) != 0;
        }
    }
    
    /**
     * Sets the "ctrlPr" element
     */
    @Override
	public final void setCtrlPr(org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr ctrlPr)
    {
        // Replaces or creates the element at index 0 through the shared base-class helper.
        generatedSetterHelperImpl(ctrlPr, CTRLPR$0, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "ctrlPr" element
     */
    @Override
	public final org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr addNewCtrlPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr target = null;
            // Appends without removing an existing child, so calling this twice leaves two
            // "ctrlPr" elements.
            target = (org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr)((TypeStore)get_store()).add_element_user(CTRLPR$0);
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
            check_orphaned();
            ((TypeStore)get_store()).remove_element(CTRLPR$0, 0);
        }
    }
}
