/*
 * Exposes the unsigned-int attribute IX, which has no namespace, on an XML element. Callers can
 * read or write it as a Java long or as an XmlUnsignedInt object through the XmlBeans store. Each
 * accessor locks the store's monitor and checks that the object is still attached before it
 * touches the store. Both setters create the attribute when it is absent, so the long and object
 * forms share one attribute slot.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.TpType;

import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class TpTypeImpl extends XmlComplexContentImpl implements TpType {
    private static final long serialVersionUID = 1L;
    /**
     * Index 0 is the only entry, and every accessor looks up the attribute by this name.
     */
    private static final QName[] PROPERTY_QNAME = {new QName("", "IX")};

    public TpTypeImpl(SchemaType schemaType) {
        super(schemaType);
    }

    @Override
    public final long getIX() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue val = (SimpleValue) ((TypeStore) this.get_store()).find_attribute_user(TpTypeImpl.PROPERTY_QNAME[0]);
            // An absent attribute reads as 0, so a missing IX and IX="0" cannot be told apart
            // here.
            return (val == null) ? 0L : val.getLongValue();
        }
    }

    @Override
    public final void setIX(final long longValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue valueHolder = (SimpleValue) ((TypeStore) this.get_store()).find_attribute_user(TpTypeImpl.PROPERTY_QNAME[0]);
            // Creates the attribute on the first write, so setIX works whether or not IX was
            // present before.
            if (valueHolder == null) {
                valueHolder = (SimpleValue) ((TypeStore) this.get_store()).add_attribute_user(TpTypeImpl.PROPERTY_QNAME[0]);
            }
            valueHolder.setLongValue(longValue);
        }
    }

    @Override
    public final XmlUnsignedInt xgetIX() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlUnsignedInt xmlObject = (XmlUnsignedInt) ((TypeStore) this.get_store()).find_attribute_user(TpTypeImpl.PROPERTY_QNAME[0]);
            // Unlike getIX, this returns null rather than 0 when the attribute is absent.
            return xmlObject;
        }
    }

    @Override
    public final void xsetIX(final XmlUnsignedInt xmlObject) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlUnsignedInt ui4Value = (XmlUnsignedInt) ((TypeStore) this.get_store()).find_attribute_user(TpTypeImpl.PROPERTY_QNAME[0]);
            if (ui4Value == null) {
                ui4Value = (XmlUnsignedInt) ((TypeStore) this.get_store()).add_attribute_user(TpTypeImpl.PROPERTY_QNAME[0]);
            }
            ui4Value.set(xmlObject);
        }
    }
}
