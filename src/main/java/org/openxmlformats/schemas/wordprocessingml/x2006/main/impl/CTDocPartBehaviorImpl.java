/*
 * Exposes the lone val attribute of a WordprocessingML element as a typed behavior enum, reading
 * and writing it through the XmlBeans store behind this object. Each accessor holds the store's
 * monitor lock and calls check_orphaned before it touches the store. Setters create the attribute
 * on first write, so the getters give null until a value has been set.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDocPartBehavior;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STDocPartBehavior;

import org.apache.xmlbeans.impl.values.TypeStore;

public class CTDocPartBehaviorImpl extends XmlComplexContentImpl implements CTDocPartBehavior
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Index 0 is the only entry; all four accessors look the attribute up by this name in the main
     * WordprocessingML namespace.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val")
    };
    
    
    /**
     * The schema type is handed to the base class, which binds the instance to that type.
     */
    public CTDocPartBehaviorImpl(final SchemaType sType) {
        super(sType);
    }
    
    @Override
    public final STDocPartBehavior.Enum getVal() {
        synchronized (monitor()) {
            this.check_orphaned();
            final SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTDocPartBehaviorImpl.PROPERTY_QNAME[0]);
            return (STDocPartBehavior.Enum)((valueHolder == null) ? null : valueHolder.getEnumValue());
        }
    }
    
    @Override
    public final void setVal(final STDocPartBehavior.Enum enumValue) {
        synchronized (monitor()) {
            this.check_orphaned();
            SimpleValue attribute = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTDocPartBehaviorImpl.PROPERTY_QNAME[0]);
            if (attribute == null) {
                attribute = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTDocPartBehaviorImpl.PROPERTY_QNAME[0]);
            }
            attribute.setEnumValue(enumValue);
        }
    }
    
    @Override
    public final STDocPartBehavior xgetVal() {
        synchronized (monitor()) {
            this.check_orphaned();
            return (STDocPartBehavior)((TypeStore)this.get_store()).find_attribute_user(CTDocPartBehaviorImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final void xsetVal(final STDocPartBehavior stDocPartBehavior) {
        synchronized (monitor()) {
            this.check_orphaned();
            STDocPartBehavior stDocPartBehavior2 = (STDocPartBehavior)((TypeStore)this.get_store()).find_attribute_user(CTDocPartBehaviorImpl.PROPERTY_QNAME[0]);
            if (stDocPartBehavior2 == null) {
                stDocPartBehavior2 = (STDocPartBehavior)((TypeStore)this.get_store()).add_attribute_user(CTDocPartBehaviorImpl.PROPERTY_QNAME[0]);
            }
            stDocPartBehavior2.set(stDocPartBehavior);
        }
    }
}
