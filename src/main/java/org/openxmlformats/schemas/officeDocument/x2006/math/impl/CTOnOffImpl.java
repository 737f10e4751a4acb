/*
 * Reads and writes the single "val" attribute in the math namespace, typed as STOnOff. Every
 * method locks on monitor() and calls check_orphaned before it touches the TypeStore. getVal and
 * setVal pass a plain Object through getObjectValue and setObjectValue, so the caller chooses the
 * Java form of the value. xgetVal and xsetVal work with the STOnOff object instead. An absent
 * attribute reads as null.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOnOff;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STOnOff;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTOnOffImpl extends XmlComplexContentImpl  implements CTOnOff {
   private static final long serialVersionUID = 1L;

   /**
    * This array holds one name, and every accessor looks it up at index 0.
    */
   private static final QName[] PROPERTY_QNAME = new QName[]{new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "val")};

   public CTOnOffImpl(SchemaType sType) {
      super(sType);
   }

   @Override
   public final Object getVal() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         // A null result means the attribute is unset, not that its value is false.
         return target == null ? null : (Object)target.getObjectValue();
      }
   }

   @Override
   public final boolean isSetVal() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]) != null;
      }
   }

   @Override
   public final void setVal(Object val) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         // The add happens only when the find returns nothing, so setting twice leaves one
         // attribute.
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
         }

         // The Object's form is converted by setObjectValue, and values it cannot accept fail
         // there.
         target.setObjectValue(val);
      }
   }

   /**
    * After removal, isSetVal is false and both getters return null.
    */
   @Override
   public final void unsetVal() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[0]);
      }
   }
   
   
	@Override
	public final STOnOff xgetVal() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            STOnOff target = null;
            target = (STOnOff)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            // The getter returns null when the attribute is missing.
            return target;
         }
      }

      @Override
      public final void xsetVal(STOnOff val) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            STOnOff target = null;
            target = (STOnOff)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            // The attribute is created on demand here too, so xsetVal works on an element that
            // never had "val".
            if(target == null) {
               target = (STOnOff)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }

            target.set(val);
         }
      }

}
