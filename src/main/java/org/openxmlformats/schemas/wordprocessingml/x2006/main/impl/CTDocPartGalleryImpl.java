/*
 * Maps the val attribute of a WordprocessingML gallery element to a typed enum, going through the
 * XmlBeans store that backs the object. Every get and set runs under the store's monitor after
 * check_orphaned, which keeps reads and writes of the attribute serialized. An unset attribute
 * reads as null, and the first write adds it to the store.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDocPartGallery;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STDocPartGallery;

import org.apache.xmlbeans.impl.values.TypeStore;

public class CTDocPartGalleryImpl extends XmlComplexContentImpl implements CTDocPartGallery
{
    private static final long serialVersionUID = 1L;
    
    /**
     * A one-element array; PROPERTY_QNAME[0] is the attribute name that all four accessors look
     * up.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val")
    };
    
    
    /**
     * Passes the schema type up to the base class, which binds the instance to that type.
     */
    public CTDocPartGalleryImpl(final SchemaType sType) {
        super(sType);
    }
    
    @Override
    public final STDocPartGallery.Enum getVal() {
        synchronized (monitor()) {
            this.check_orphaned();
            final SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTDocPartGalleryImpl.PROPERTY_QNAME[0]);
            return (STDocPartGallery.Enum)((valueHolder == null) ? null : valueHolder.getEnumValue());
        }
    }
    
    @Override
    public final void setVal(final STDocPartGallery.Enum enumValue) {
        synchronized (monitor()) {
            this.check_orphaned();
            SimpleValue attribute = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTDocPartGalleryImpl.PROPERTY_QNAME[0]);
            if (attribute == null) {
                attribute = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTDocPartGalleryImpl.PROPERTY_QNAME[0]);
            }
            attribute.setEnumValue(enumValue);
        }
    }
    
    @Override
    public final STDocPartGallery xgetVal() {
        synchronized (monitor()) {
            this.check_orphaned();
            return (STDocPartGallery)((TypeStore)this.get_store()).find_attribute_user(CTDocPartGalleryImpl.PROPERTY_QNAME[0]);
        }
    }
    
    @Override
    public final void xsetVal(final STDocPartGallery stDocPartGallery) {
        synchronized (monitor()) {
            this.check_orphaned();
            STDocPartGallery stDocPartGallery2 = (STDocPartGallery)((TypeStore)this.get_store()).find_attribute_user(CTDocPartGalleryImpl.PROPERTY_QNAME[0]);
            if (stDocPartGallery2 == null) {
                stDocPartGallery2 = (STDocPartGallery)((TypeStore)this.get_store()).add_attribute_user(CTDocPartGalleryImpl.PROPERTY_QNAME[0]);
            }
            stDocPartGallery2.set(stDocPartGallery);
        }
    }
}
