/*
 * Reads and writes one unqualified `val` attribute holding an STResizeHandlesStr value, on top of
 * an XMLBeans store. Each accessor locks the shared monitor, calls check_orphaned, then finds the
 * attribute through the TypeStore. Getters fall back to the schema default when the attribute is
 * absent. Setters create the attribute on the first write.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTResizeHandles;
import org.openxmlformats.schemas.drawingml.x2006.diagram.STResizeHandlesStr;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTResizeHandlesImpl extends XmlComplexContentImpl implements CTResizeHandles
{
    private static final long serialVersionUID = 1L;

    /**
     * The empty namespace makes `val` an unqualified attribute. Every accessor looks it up through
     * element 0.
     */
    private static final QName[] PROPERTY_QNAME = { new QName("", "val") };


    public CTResizeHandlesImpl(SchemaType sType)
    {
        super(sType);
    }


    @Override
    public final STResizeHandlesStr.Enum getVal()
    {
        // The lock is the store's monitor, so this read does not interleave with setters running
        // on other threads.
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue valueHolder = (SimpleValue) ((TypeStore) this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            if (valueHolder == null)
            {
                // If the attribute is absent and the schema declares no default, valueHolder stays
                // null and getVal returns null.
                valueHolder = (SimpleValue) this.get_default_attribute_value(PROPERTY_QNAME[0]);
            }

            if (valueHolder == null)
            {
                return null;
            }

            return (STResizeHandlesStr.Enum) valueHolder.getEnumValue();
        }
    }


    @Override
    public final boolean isSetVal()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            // Only an explicitly present attribute counts here. So getVal can return a schema
            // default while isSetVal is false.
            return ((TypeStore) this.get_store()).find_attribute_user(PROPERTY_QNAME[0]) != null;
        }
    }


    @Override
    public final void setVal(STResizeHandlesStr.Enum val)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            SimpleValue valueHolder = (SimpleValue) ((TypeStore) this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            if (valueHolder == null)
            {
                // Adding the attribute when it is missing lets setVal work whether or not `val`
                // was already present.
                valueHolder = (SimpleValue) ((TypeStore) this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }

            valueHolder.setEnumValue(val);
        }
    }


    @Override
    public final void unsetVal()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            ((TypeStore) this.get_store()).remove_attribute(PROPERTY_QNAME[0]);
        }
    }


    @Override
    public final STResizeHandlesStr xgetVal()
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            STResizeHandlesStr target = (STResizeHandlesStr) ((TypeStore) this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            if (target == null)
            {
                // xgetVal returns the typed XML object rather than the enum, with the same default
                // fallback as getVal.
                target = (STResizeHandlesStr) this.get_default_attribute_value(PROPERTY_QNAME[0]);
            }

            return target;
        }
    }


    @Override
    public final void xsetVal(STResizeHandlesStr val)
    {
        synchronized (monitor())
        {
            this.check_orphaned();
            STResizeHandlesStr target = (STResizeHandlesStr) ((TypeStore) this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                target = (STResizeHandlesStr) ((TypeStore) this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }

            // The value of val is copied into the stored attribute object, so later changes to val
            // do not reach this element.
            target.set(val);
        }
    }
}
