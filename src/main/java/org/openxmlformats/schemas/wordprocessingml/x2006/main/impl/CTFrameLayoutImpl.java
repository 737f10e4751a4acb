/*
 * Binds a WordprocessingML element whose one attribute, val, holds a frame layout enumeration to
 * Java getters and setters over the XMLBeans store. Every accessor locks the object's monitor and
 * calls check_orphaned before it looks up the attribute by the single QName in PROPERTY_QNAME. The
 * plain pair works with enum constants, while the x-prefixed pair works with the schema-typed
 * value object.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFrameLayout;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STFrameLayout;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTFrameLayoutImpl extends XmlComplexContentImpl implements CTFrameLayout {
   private static final long serialVersionUID = 1L;
   /**
    * Single-entry array; index 0 is the namespace-qualified name of the val attribute that all
    * four accessors use.
    */
   private static final QName[] PROPERTY_QNAME = new QName[]{new QName("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val")};

   public CTFrameLayoutImpl(SchemaType sType) {
      super(sType);
   }

   @Override
   public final STFrameLayout.Enum getVal() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         // An absent attribute yields null rather than a default constant.
         return target == null ? null : (STFrameLayout.Enum)target.getEnumValue();
      }
   }

   @Override
   public final void setVal(STFrameLayout.Enum val) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         // Creates the attribute on first write, so a missing val is added instead of failing.
         if (target == null) {
            target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[0]);
         }

         target.setEnumValue(val);
      }
   }

   @Override
   public final STFrameLayout xgetVal() {
      synchronized(monitor()) {
         check_orphaned();
         STFrameLayout target = null;
         target = (STFrameLayout)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         return target;
      }
   }

   @Override
   public final void xsetVal(STFrameLayout val) {
      synchronized(monitor()) {
         check_orphaned();
         STFrameLayout target = null;
         target = (STFrameLayout)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         if (target == null) {
            target = (STFrameLayout)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[0]);
         }

         target.set(val);
      }
   }
}
