package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import o9.SchemaType;
import o9.ValueHolder;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTBreakBin;
import org.openxmlformats.schemas.officeDocument.x2006.math.STBreakBin;

import r9.ElementStore;

import w7.QName;

/**
 * Binds the math-namespace "val" attribute to typed and untyped accessors. Every accessor holds
 * the monitor and checks for orphaning before it touches the store.
 */
public class CTBreakBinImpl extends XmlComplexContentImpl implements CTBreakBin
{
    private static final long serialVersionUID = 1L;
    private static final QName[] PROPERTY_QNAME;

    public CTBreakBinImpl(final SchemaType schemaType) {
        super(schemaType);
    }

    @Override
    public final STBreakBin.Enum getVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // A null holder means the attribute is absent, so null is returned rather than a
            // default enum value.
            final ValueHolder valueHolder = (ValueHolder)((ElementStore)this.get_store()).findAttribute(CTBreakBinImpl.PROPERTY_QNAME[0]);
            return (STBreakBin.Enum)((valueHolder == null) ? null : valueHolder.getEnumValue());
        }
    }

    @Override
    public final boolean isSetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Reports only whether the attribute is present; the value itself is not checked.
            return ((ElementStore)this.get_store()).findAttribute(CTBreakBinImpl.PROPERTY_QNAME[0]) != null;
        }
    }

    @Override
    public final void setVal(final STBreakBin.Enum enumValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Look the attribute up before adding it, so repeated sets reuse one attribute instead
            // of adding a second.
            ValueHolder valueHolder = (ValueHolder)((ElementStore)this.get_store()).findAttribute(CTBreakBinImpl.PROPERTY_QNAME[0]);
            if (valueHolder == null) {
                valueHolder = (ValueHolder)((ElementStore)this.get_store()).addAttribute(CTBreakBinImpl.PROPERTY_QNAME[0]);
            }
            valueHolder.setEnumValue(enumValue);
        }
    }

    @Override
    public final void unsetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((ElementStore)this.get_store()).removeAttribute(CTBreakBinImpl.PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final STBreakBin xgetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STBreakBin)((ElementStore)this.get_store()).findAttribute(CTBreakBinImpl.PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final void xsetVal(final STBreakBin stBreakBin) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STBreakBin stBreaKBin = (STBreakBin)((ElementStore)this.get_store()).findAttribute(CTBreakBinImpl.PROPERTY_QNAME[0]);
            if (stBreaKBin == null) {
                stBreaKBin = (STBreakBin)((ElementStore)this.get_store()).addAttribute(CTBreakBinImpl.PROPERTY_QNAME[0]);
            }
            stBreaKBin.set(stBreakBin);
        }
    }

    static {
        // Index 0 is the only entry, and every accessor reads it.
        PROPERTY_QNAME = new QName[] { new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "val") };
    }
}
