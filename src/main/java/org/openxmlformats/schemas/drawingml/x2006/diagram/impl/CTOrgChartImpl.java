/*
 * Reads and writes one boolean attribute, "val" in no namespace, on an XMLBeans-backed element.
 * Each accessor locks the store's monitor, checks the object is still attached, then finds the
 * attribute in the TypeStore by its QName. Getters fall back to the schema default when the
 * attribute is absent, and setters create it when missing. The plain boolean pair and the
 * XmlBoolean pair act on the same stored attribute, while isSetVal and unsetVal test for it and
 * remove it.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTOrgChart;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * This is a complex type.
 */
public class CTOrgChartImpl extends XmlComplexContentImpl implements CTOrgChart
{
    private static final long serialVersionUID = 1L;

    public CTOrgChartImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Index 0 is the only entry, and every accessor below uses it.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("", "val"),
    };


    /**
     * Gets the "val" attribute
     */
    @Override
    public final boolean getVal()
    {
        // Holding the shared monitor keeps the lookup and default fallback from interleaving with
        // other threads editing the same document.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                // When no explicit attribute exists, the schema default is used if one is
                // declared.
                target = (SimpleValue)get_default_attribute_value(PROPERTY_QNAME[0]);
            }
            // With neither a stored value nor a default, the result is false.
            return (target == null) ? false : target.getBooleanValue();
        }
    }

    /**
     * True if has "val" attribute
     */
    @Override
    public final boolean isSetVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only an explicit attribute counts here, so a schema default alone still gives false.
            return (((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]) != null);
        }
    }

    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(boolean val)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                // The attribute is added on first set, so the write works whether or not it
                // existed.
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }
            target.setBooleanValue(val);
        }
    }

    /**
     * Unsets the "val" attribute
     */
    @Override
    public final void unsetVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(PROPERTY_QNAME[0]);
        }
    }

    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final XmlBoolean xgetVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                // This can return null when the attribute is absent and has no default, whereas
                // getVal gives false in that case.
                target = (XmlBoolean)get_default_attribute_value(PROPERTY_QNAME[0]);
            }
            return target;
        }
    }

    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(XmlBoolean val)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                target = (XmlBoolean)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }
            // The given value's content is copied into the stored attribute, so later changes to
            // val are not linked.
            target.set(val);
        }
    }
}
