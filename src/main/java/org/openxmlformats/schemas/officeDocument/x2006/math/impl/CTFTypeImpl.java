/*
 * Binds one "val" attribute in the Office math namespace to the STFType enumeration, stored
 * through the XMLBeans type store. Each accessor locks the shared monitor and checks that the
 * object is still attached. It then looks the attribute up by the single QName. The setters add
 * the attribute when it is missing, before writing to it.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTFType;
import org.openxmlformats.schemas.officeDocument.x2006.math.STFType;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML element.
 *
 * This is a complex type.
 */
public class CTFTypeImpl extends XmlComplexContentImpl implements CTFType {
    private static final long serialVersionUID = 1L;

    /**
     * Every accessor reads index 0 of this array.
     */
    private final static QName[] PROPERTY_QNAME = {
            new QName("http://schemas.openxmlformats.org/officeDocument/2006/math","val")
    };

    /**
     * Constructor.
     *
     *
     * @param schemaType SchemaType implementation.
     */
    public CTFTypeImpl(SchemaType schemaType) {
        super(schemaType);
    }

    @Override
    public final STFType.Enum getVal() {
        synchronized (monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            // An absent attribute yields null, not a default enum value.
            return target == null ? null : (STFType.Enum)target.getEnumValue();
        }
    }

    @Override
    public final void setVal(STFType.Enum val) {
        synchronized (monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            // On first write the attribute is created, so setVal on an element without val inserts
            // it instead of failing.
            if (target == null)
                target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);

            target.setEnumValue( val );
        }
    }

    @Override
    public final STFType xgetVal() {
        synchronized (monitor()) {
            this.check_orphaned();
            // Unlike getVal, this returns the typed XML value itself, or null when the attribute
            // is absent.
            return (STFType)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final void xsetVal(STFType val) {
        synchronized (monitor()) {
            this.check_orphaned();
            STFType target = (STFType)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);

            if (target == null)
                target = (STFType)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);

            // Writes the content of val into the stored attribute rather than keeping the passed
            // object.
            target.set(val);
        }
    }
}
