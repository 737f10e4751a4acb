/*
 * Reads and writes the single val attribute of a sheet-id XML element in an XmlBeans store,
 * locking the instance monitor and checking for orphaning on every call. The value is typed as an
 * unsigned 32-bit integer, so the plain accessors use long: for example 4294967295 fits a long but
 * not an int.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetId;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTSheetIdImpl extends XmlComplexContentImpl implements CTSheetId
{
    private static final long serialVersionUID = 1L;
    /**
     * QName for the unqualified val attribute, assigned in the static block below.
     */
    private static final QName VAL$0;
    
    public CTSheetIdImpl(final SchemaType type) {
        super(type);
    }
    
    @Override
    public final long getVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSheetIdImpl.VAL$0);
            // A missing val reads as 0L, indistinguishable from a stored 0; xgetVal returns null
            // in that case.
            return (target == null) ? 0L : target.getLongValue();
        }
    }
    
    @Override
    public final XmlUnsignedInt xgetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlUnsignedInt)((TypeStore)this.get_store()).find_attribute_user(CTSheetIdImpl.VAL$0);
        }
    }
    
    @Override
    public final void setVal(final long val) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Find-or-add so repeated calls overwrite the one val attribute instead of adding
            // another.
            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSheetIdImpl.VAL$0);
            if (target == null) {
                target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTSheetIdImpl.VAL$0);
            }
            target.setLongValue(val);
        }
    }
    
    @Override
    public final void xsetVal(final XmlUnsignedInt val) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Same find-or-add as setVal, with the value assigned from the typed XmlUnsignedInt.
            XmlUnsignedInt target = (XmlUnsignedInt)((TypeStore)this.get_store()).find_attribute_user(CTSheetIdImpl.VAL$0);
            if (target == null) {
                target = (XmlUnsignedInt)((TypeStore)this.get_store()).add_attribute_user(CTSheetIdImpl.VAL$0);
            }
            target.set(val);
        }
    }
    
    static {
        VAL$0 = new QName("", "val");
    }
}
