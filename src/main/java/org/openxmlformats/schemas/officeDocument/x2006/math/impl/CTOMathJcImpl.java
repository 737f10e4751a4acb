/*
 * Reads and writes the single "val" attribute in the math namespace, with values of the STJc type.
 * Each accessor takes the store's monitor lock and calls check_orphaned before looking up the
 * attribute in the backing TypeStore. getVal and setVal exchange the enum constant, while xgetVal
 * and xsetVal exchange the typed STJc object. An absent attribute reads as null, and isSetVal
 * reports whether it exists.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathJc;
import org.openxmlformats.schemas.officeDocument.x2006.math.STJc;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTOMathJcImpl extends XmlComplexContentImpl  implements CTOMathJc {
   private static final long serialVersionUID = 1L;

   /**
    * The one attribute name is shared by every accessor, so each one uses index 0.
    */
   private static final QName[] PROPERTY_QNAME = new QName[]{new QName("http://schemas.openxmlformats.org/officeDocument/2006/math", "val")};

   public CTOMathJcImpl(SchemaType sType) {
      super(sType);
   }

   @Override
   public final STJc.Enum getVal() {
      // The lock makes the lookup and any following add a single step for threads that share this
      // monitor.
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         // A missing attribute gives null rather than a default, so callers must handle null when
         // the attribute is unset.
         return target == null ? null : (STJc.Enum)target.getEnumValue();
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
   public final void setVal(STJc.Enum val) {
      synchronized(this.monitor()) {
         this.check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         // The attribute is created only when the lookup finds none, so repeated calls reuse one
         // attribute instead of adding a second.
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
         }

         target.setEnumValue(val);
      }
   }

   /**
    * After removal, isSetVal returns false and getVal returns null until the next set.
    */
   @Override
   public final void unsetVal() {
      synchronized(this.monitor()) {
         this.check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[0]);
      }
   }
   
   
	@Override
	public final STJc xgetVal() {
         synchronized(this.monitor()) {
            this.check_orphaned();
            STJc target = null;
            target = (STJc)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            // The typed attribute object from the store is returned as is, or null when the
            // attribute is absent.
            return target;
         }
      }

      @Override
      public final void xsetVal(STJc val) {
         synchronized(this.monitor()) {
            this.check_orphaned();
            STJc target = null;
            target = (STJc)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[0]);
            // The same find-then-add order as setVal keeps at most one "val" attribute, whichever
            // setter is used.
            if(target == null) {
               target = (STJc)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[0]);
            }

            target.set(val);
         }
      }

}
