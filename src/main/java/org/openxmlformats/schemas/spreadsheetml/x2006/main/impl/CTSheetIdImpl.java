package org.openxmlformats.schemas.spreadsheetml.x2006.main.impl;

import xmltypes.SchemaType;
import xmltypes.Ui4Value;
import xmltypes.ValueHolder;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSheetId;

import xmlstore.ElementStore;

import xmlnames.QName;

/**
 * Backs an element whose only content is the unsigned val attribute. Accessors take monitor() and
 * call check_orphaned() before touching the store.
 */
public class CTSheetIdImpl extends XmlComplexContentImpl implements CTSheetId
{
    private static final long serialVersionUID = 1L;
    private static final QName VAL$0;
    
    public CTSheetIdImpl(final SchemaType type) {
        super(type);
    }
    
    @Override
    public final long getVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final ValueHolder target = (ValueHolder)((ElementStore)this.get_store()).findAttribute(CTSheetIdImpl.VAL$0);
            // Read as long because unsigned 32-bit values reach 4294967295, past Integer.MAX_VALUE
            // (2147483647). An absent val reads as 0L, the same as a stored 0.
            return (target == null) ? 0L : target.getLongValue();
        }
    }
    
    @Override
    public final Ui4Value xgetVal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (Ui4Value)((ElementStore)this.get_store()).findAttribute(CTSheetIdImpl.VAL$0);
        }
    }
    
    @Override
    public final void setVal(final long val) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ValueHolder target = (ValueHolder)((ElementStore)this.get_store()).findAttribute(CTSheetIdImpl.VAL$0);
            if (target == null) {
                // Find-or-add keeps a single val attribute across repeated sets.
                target = (ValueHolder)((ElementStore)this.get_store()).addAttribute(CTSheetIdImpl.VAL$0);
            }
            target.setLongValue(val);
        }
    }
    
    @Override
    public final void xsetVal(final Ui4Value val) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            Ui4Value target = (Ui4Value)((ElementStore)this.get_store()).findAttribute(CTSheetIdImpl.VAL$0);
            if (target == null) {
                target = (Ui4Value)((ElementStore)this.get_store()).addAttribute(CTSheetIdImpl.VAL$0);
            }
            target.set(val);
        }
    }
    
    static {
        VAL$0 = new QName("", "val");
    }
}
