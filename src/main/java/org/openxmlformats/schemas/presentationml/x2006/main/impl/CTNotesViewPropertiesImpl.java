/*
 * Binds the notes view properties XML element to a Java object through XMLBeans, exposing its two
 * child elements, cSldViewPr and extLst. Every accessor locks the shared monitor, confirms the
 * object is still attached to its document, then reads or edits the underlying TypeStore by child
 * QName. Getters return the first matching child or null. Setters go through the inherited setter
 * helper. The addNew methods append a fresh empty child. Only extLst has presence checks and
 * removal.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommonSlideViewProperties;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtensionList;
import org.openxmlformats.schemas.presentationml.x2006.main.CTNotesViewProperties;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTNotesViewPropertiesImpl extends XmlComplexContentImpl implements CTNotesViewProperties
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed unchanged to the superclass, which keeps it as this instance's
     * type.
     */
    public CTNotesViewPropertiesImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Index 0 names cSldViewPr and index 1 names extLst, and every accessor below picks its child
     * by this position.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("http://schemas.openxmlformats.org/presentationml/2006/main", "cSldViewPr"),
        new QName("http://schemas.openxmlformats.org/presentationml/2006/main", "extLst"),
    };
    
    
    /**
     * Gets the "cSldViewPr" element
     */
    @Override
    public final CTCommonSlideViewProperties getCSldViewPr()
    {
        // Locking on the store's monitor keeps the lookup consistent with other threads editing
        // the same document.
        synchronized (monitor())
        {
            // Fails if this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            CTCommonSlideViewProperties target = null;
            // Looks up the first cSldViewPr child, which is null when the element is absent.
            target = (CTCommonSlideViewProperties)((TypeStore)get_store()).find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "cSldViewPr" element
     */
    @Override
    public final void setCSldViewPr(CTCommonSlideViewProperties cSldViewPr)
    {
        // Delegates to the shared setter helper, aimed at the first cSldViewPr child.
        generatedSetterHelperImpl(cSldViewPr, PROPERTY_QNAME[0], 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "cSldViewPr" element
     */
    @Override
    public final CTCommonSlideViewProperties addNewCSldViewPr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTCommonSlideViewProperties target = null;
            // Appends without checking existing children, so a second call leaves two cSldViewPr
            // elements, and the getter sees only the first.
            target = (CTCommonSlideViewProperties)((TypeStore)get_store()).add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
    
    /**
     * Gets the "extLst" element
     */
    @Override
    public final CTExtensionList getExtLst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTExtensionList target = null;
            target = (CTExtensionList)((TypeStore)get_store()).find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "extLst" element
     */
    @Override
    public final boolean isSetExtLst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as set, so duplicates still report true.
            return ((TypeStore)get_store()).count_elements(PROPERTY_QNAME[1]) != 0;
        }
    }
    
    /**
     * Sets the "extLst" element
     */
    @Override
    public final void setExtLst(CTExtensionList extLst)
    {
        // Same helper as the cSldViewPr setter, aimed at the first extLst child.
        generatedSetterHelperImpl(extLst, PROPERTY_QNAME[1], 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "extLst" element
     */
    @Override
    public final CTExtensionList addNewExtLst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CTExtensionList target = null;
            // Appends even when an extLst already exists.
            target = (CTExtensionList)((TypeStore)get_store()).add_element_user(PROPERTY_QNAME[1]);
            return target;
        }
    }
    
    /**
     * Unsets the "extLst" element
     */
    @Override
    public final void unsetExtLst()
    {
        // Removes only the first extLst child, so later duplicates survive.
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore)get_store()).remove_element(PROPERTY_QNAME[1], 0);
        }
    }
}
