/*
 * Reads and writes five unqualified XML attributes (Name, NameU, IsCustomName, IsCustomNameU,
 * UniqueID) on a Visio document-sheet element, on top of the inherited SheetTypeImpl behaviour,
 * through the XMLBeans TypeStore. Every accessor locks the object's monitor, calls check_orphaned,
 * then looks up its attribute by a QName from the shared PROPERTY_QNAME table. Plain getters turn
 * the stored SimpleValue into a Java boolean or String, giving false or null when the attribute is
 * absent, while the xget variants return the typed XML node itself or null. Setters reuse an
 * existing attribute node or add one first, and unset removes it, so isSet reports only whether
 * the attribute is present.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.DocumentSheetType;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlBoolean;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML DocumentSheetType.
 */
public class DocumentSheetTypeImpl extends SheetTypeImpl implements DocumentSheetType
{
    /**
     * Fixed serialization version for this class; changing it stops previously serialized
     * instances of this class from deserializing.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The SchemaType is passed unchanged to SheetTypeImpl; this class adds no instance state of
     * its own beyond that.
     */
    public DocumentSheetTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Index order is fixed: 0 Name, 1 NameU, 2 IsCustomName, 3 IsCustomNameU, 4 UniqueID; every
     * accessor hard-codes one of these indexes, so reordering or inserting entries would silently
     * point accessors at the wrong attribute. The empty namespace URI means only unqualified
     * attribute names match.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("", "Name"),
        new QName("", "NameU"),
        new QName("", "IsCustomName"),
        new QName("", "IsCustomNameU"),
        new QName("", "UniqueID"),
    };
    
    
    /**
     * Gets the "IsCustomName" attribute
     */
    @Override
    public final boolean getIsCustomName()
    {
        // Holding the monitor across the lookup and the read keeps a concurrent set or unset on
        // the same object from changing the attribute between the two steps.
        synchronized (monitor())
        {
            // check_orphaned is called before every store access in this class, so the
            // detached-object check always precedes the lookup.
            check_orphaned();
            SimpleValue target = null;
            // find_attribute_user yields null when the attribute is absent, which the next line
            // relies on.
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[2]);
            // An absent attribute reads as false, so this getter cannot tell an explicit false
            // from a missing attribute; isSetIsCustomName makes that distinction.
            return (target == null) ? false : target.getBooleanValue();
        }
    }
    
    /**
     * Gets the "IsCustomNameU" attribute
     */
    @Override
    public final boolean getIsCustomNameU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[3]);
            // Same rule as getIsCustomName, at index 3: a missing IsCustomNameU also reads as
            // false.
            return (target == null) ? false : target.getBooleanValue();
        }
    }
    
    /**
     * Gets the "Name" attribute
     */
    @Override
    public final java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            // String getters return null rather than an empty string when the attribute is absent,
            // so callers must null-check the result.
            return (target == null) ? null : target.getStringValue();
        }
    }
    
    /**
     * Gets the "NameU" attribute
     */
    @Override
    public final java.lang.String getNameU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[1]);
            return (target == null) ? null : target.getStringValue();
        }
    }
    
    /**
     * Gets the "UniqueID" attribute
     */
    @Override
    public final java.lang.String getUniqueID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[4]);
            // The UniqueID text is returned as stored; nothing here checks its format.
            return (target == null) ? null : target.getStringValue();
        }
    }
    
    /**
     * True if has "IsCustomName" attribute
     */
    @Override
    public final boolean isSetIsCustomName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only: an attribute holding false or an empty string still counts as
            // set.
            return ((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[2]) != null;
        }
    }
    
    /**
     * True if has "IsCustomNameU" attribute
     */
    @Override
    public final boolean isSetIsCustomNameU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[3]) != null;
        }
    }
    
    /**
     * True if has "Name" attribute
     */
    @Override
    public final boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]) != null;
        }
    }
    
    /**
     * True if has "NameU" attribute
     */
    @Override
    public final boolean isSetNameU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[1]) != null;
        }
    }
    
    /**
     * True if has "UniqueID" attribute
     */
    @Override
    public final boolean isSetUniqueID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return ((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[4]) != null;
        }
    }
    
    /**
     * Sets the "IsCustomName" attribute
     */
    @Override
    public final void setIsCustomName(boolean isCustomName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[2]);
            // Find-then-add keeps at most one IsCustomName attribute; repeated calls overwrite the
            // existing node's value instead of adding another.
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[2]);
            }
            // The value is written only after the node exists, so a first call both creates the
            // attribute and stores the value.
            target.setBooleanValue(isCustomName);
        }
    }
    
    /**
     * Sets the "IsCustomNameU" attribute
     */
    @Override
    public final void setIsCustomNameU(boolean isCustomNameU)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[3]);
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[3]);
            }
            target.setBooleanValue(isCustomNameU);
        }
    }
    
    /**
     * Sets the "Name" attribute
     */
    @Override
    public final void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }
            // This setter never removes the attribute; removal happens only through unsetName.
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets the "NameU" attribute
     */
    @Override
    public final void setNameU(java.lang.String nameU)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[1]);
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[1]);
            }
            target.setStringValue(nameU);
        }
    }
    
    /**
     * Sets the "UniqueID" attribute
     */
    @Override
    public final void setUniqueID(java.lang.String uniqueID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[4]);
            if (target == null)
            {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[4]);
            }
            target.setStringValue(uniqueID);
        }
    }
    
    /**
     * Unsets the "IsCustomName" attribute
     */
    @Override
    public final void unsetIsCustomName()
    {
        synchronized (monitor())
        {
            // After removal, getIsCustomName reads false and isSetIsCustomName reads false again.
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(PROPERTY_QNAME[2]);
        }
    }
    
    /**
     * Unsets the "IsCustomNameU" attribute
     */
    @Override
    public final void unsetIsCustomNameU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(PROPERTY_QNAME[3]);
        }
    }
    
    /**
     * Unsets the "Name" attribute
     */
    @Override
    public final void unsetName()
    {
        synchronized (monitor())
        {
            // After removal, getName returns null and isSetName returns false.
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(PROPERTY_QNAME[0]);
        }
    }
    
    /**
     * Unsets the "NameU" attribute
     */
    @Override
    public final void unsetNameU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(PROPERTY_QNAME[1]);
        }
    }
    
    /**
     * Unsets the "UniqueID" attribute
     */
    @Override
    public final void unsetUniqueID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(PROPERTY_QNAME[4]);
        }
    }
    
    /**
     * Gets (as xml) the "IsCustomName" attribute
     */
    @Override
    public final XmlBoolean xgetIsCustomName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[2]);
            // Unlike getIsCustomName, absence comes back as null instead of false, so callers can
            // tell a missing attribute from a false one.
            return target;
        }
    }
    
    /**
     * Gets (as xml) the "IsCustomNameU" attribute
     */
    @Override
    public final XmlBoolean xgetIsCustomNameU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[3]);
            return target;
        }
    }
    
    /**
     * Gets (as xml) the "Name" attribute
     */
    @Override
    public final XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            // Returns the attribute node itself as an XmlString, or null when Name is absent.
            return target;
        }
    }
    
    /**
     * Gets (as xml) the "NameU" attribute
     */
    @Override
    public final XmlString xgetNameU()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[1]);
            return target;
        }
    }
    
    /**
     * Gets (as xml) the "UniqueID" attribute
     */
    @Override
    public final XmlString xgetUniqueID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[4]);
            return target;
        }
    }
    
    /**
     * Sets (as xml) the "IsCustomName" attribute
     */
    @Override
    public final void xsetIsCustomName(XmlBoolean isCustomName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            // The local is declared as XmlObject so the generic set call below applies, while the
            // casts still require the found or added node to be an XmlBoolean.
            target = (XmlBoolean)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[2]);
            if (target == null)
            {
                target = (XmlBoolean)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[2]);
            }
            // The new value is applied through XmlObject.set to the attribute node found or
            // created above.
            target.set(isCustomName);
        }
    }
    
    /**
     * Sets (as xml) the "IsCustomNameU" attribute
     */
    @Override
    public final void xsetIsCustomNameU(XmlBoolean isCustomNameU)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlBoolean)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[3]);
            if (target == null)
            {
                target = (XmlBoolean)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[3]);
            }
            target.set(isCustomNameU);
        }
    }
    
    /**
     * Sets (as xml) the "Name" attribute
     */
    @Override
    public final void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            if (target == null)
            {
                target = (XmlString)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }
            // Same find-or-add rule as setName, here taking an XmlString for Name at index 0.
            target.set(name);
        }
    }
    
    /**
     * Sets (as xml) the "NameU" attribute
     */
    @Override
    public final void xsetNameU(XmlString nameU)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[1]);
            if (target == null)
            {
                target = (XmlString)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[1]);
            }
            // NameU at index 1 follows the same find-or-add-then-set order.
            target.set(nameU);
        }
    }
    
    /**
     * Sets (as xml) the "UniqueID" attribute
     */
    @Override
    public final void xsetUniqueID(XmlString uniqueID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlObject target = null;
            target = (XmlString)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[4]);
            if (target == null)
            {
                target = (XmlString)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[4]);
            }
            // UniqueID at index 4 likewise ends with a single attribute node holding the given
            // value.
            target.set(uniqueID);
        }
    }
}
