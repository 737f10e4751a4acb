package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import schema.SchemaType;
import schema.ValueHolder;

import org.apache.xmlbeans.impl.values.b0_2;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOnOff;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STOnOff;

import store.ElementStore;

import namespace.QName;

public class CTOnOffImpl extends b0_2  implements CTOnOff {
   private static final long serialVersionUID = 1L;

   /**
    * This is the same single "val" attribute in the math namespace, even though its type comes
    * from the shared-types schema.
    */
   private static final QName[] PROPERTY_QNAME = new QName[]{new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "val")};

   public CTOnOffImpl(SchemaType sType) {
      super(sType);
   }

   @Override
   public final Object getVal() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ValueHolder target = null;
         target = (ValueHolder)((ElementStore)this.get_store()).findAttribute(PROPERTY_QNAME[0]);
         // The value is returned as an untyped Object, and null means the attribute is absent, not
         // that it is off.
         return target == null ? null : (Object)target.getObjectValue();
      }
   }

   @Override
   public final boolean isSetVal() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return ((ElementStore)this.get_store()).findAttribute(PROPERTY_QNAME[0]) != null;
      }
   }

   @Override
   public final void setVal(Object val) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ValueHolder target = null;
         target = (ValueHolder)((ElementStore)this.get_store()).findAttribute(PROPERTY_QNAME[0]);
         // Find-or-add keeps exactly one "val" attribute, and because the add runs under the
         // monitor, two setters on this object cannot both add one.
         if (target == null) {
            target = (ValueHolder)((ElementStore)this.get_store()).addAttribute(PROPERTY_QNAME[0]);
         }

         target.setObjectValue(val);
      }
   }

   /**
    * After removal, getVal returns null and isSetVal returns false until a setter runs again.
    */
   @Override
   public final void unsetVal() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ((ElementStore)this.get_store()).removeAttribute(PROPERTY_QNAME[0]);
      }
   }
   
   
	@Override
	public final STOnOff xgetVal() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            STOnOff target = null;
            target = (STOnOff)((ElementStore)this.get_store()).findAttribute(PROPERTY_QNAME[0]);
            return target;
         }
      }

      @Override
      public final void xsetVal(STOnOff val) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            STOnOff target = null;
            target = (STOnOff)((ElementStore)this.get_store()).findAttribute(PROPERTY_QNAME[0]);
            // The typed setter follows the same find-or-add rule as setVal.
            if(target == null) {
               target = (STOnOff)((ElementStore)this.get_store()).addAttribute(PROPERTY_QNAME[0]);
            }

            target.set(val);
         }
      }

}
