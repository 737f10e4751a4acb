/*
 * Exposes the math-namespace "val" attribute as an STBreakBin enumeration, read and written
 * through the XmlBeans store behind this element. Each accessor locks the instance monitor, calls
 * check_orphaned, then looks the attribute up by the one QName in PROPERTY_QNAME. The getters give
 * null when the attribute is absent, and the setters create it first. The enum accessors and the
 * x-prefixed schema-typed accessors read and write the same attribute.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTBreakBin;
import org.openxmlformats.schemas.officeDocument.x2006.math.STBreakBin;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTBreakBinImpl extends XmlComplexContentImpl implements CTBreakBin
{
    private static final long serialVersionUID = 1L;
    /**
     * Holds a single QName, built in the static block; every accessor reads index 0.
     */
    private static final QName[] PROPERTY_QNAME;

    public CTBreakBinImpl(final SchemaType schemaType) {
        super(schemaType);
    }

    @Override
    public final STBreakBin.Enum getVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTBreakBinImpl.PROPERTY_QNAME[0]);
            // An absent attribute yields null rather than a default enum value.
            return (STBreakBin.Enum)((valueHolder == null) ? null : valueHolder.getEnumValue());
        }
    }

    @Override
    public final boolean isSetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // This only tests whether the attribute is present; it does not check its value.
            return ((TypeStore)this.get_store()).find_attribute_user(CTBreakBinImpl.PROPERTY_QNAME[0]) != null;
        }
    }

    @Override
    public final void setVal(final STBreakBin.Enum enumValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTBreakBinImpl.PROPERTY_QNAME[0]);
            // The attribute is added only when the lookup finds none, so repeated setVal calls
            // overwrite one attribute instead of appending another.
            if (valueHolder == null) {
                valueHolder = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTBreakBinImpl.PROPERTY_QNAME[0]);
            }
            valueHolder.setEnumValue(enumValue);
        }
    }

    @Override
    public final void unsetVal() {
        synchronized (this.monitor()) {
            // After removal, getVal and xgetVal return null and isSetVal returns false until a
            // setter runs again.
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_attribute(CTBreakBinImpl.PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final STBreakBin xgetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STBreakBin)((TypeStore)this.get_store()).find_attribute_user(CTBreakBinImpl.PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final void xsetVal(final STBreakBin stBreakBin) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Same find-then-add step as setVal, but typed as STBreakBin so that set can take a
            // schema-typed value.
            STBreakBin stBreaKBin = (STBreakBin)((TypeStore)this.get_store()).find_attribute_user(CTBreakBinImpl.PROPERTY_QNAME[0]);
            if (stBreaKBin == null) {
                stBreaKBin = (STBreakBin)((TypeStore)this.get_store()).add_attribute_user(CTBreakBinImpl.PROPERTY_QNAME[0]);
            }
            stBreaKBin.set(stBreakBin);
        }
    }

    static {
        PROPERTY_QNAME = new QName[] { new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "val") };
    }
}
