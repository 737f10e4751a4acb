/*
 * Maps a WordprocessingML element whose only attribute, val, holds a frame scrollbar enumeration
 * onto accessors backed by the XMLBeans TypeStore. Each method synchronizes on monitor() and calls
 * check_orphaned before it reads or writes, so calls on the same store run one at a time. getVal
 * and setVal exchange enum constants, while xgetVal and xsetVal exchange the STFrameScrollbar
 * value object itself.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFrameScrollbar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STFrameScrollbar;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTFrameScrollbarImpl extends XmlComplexContentImpl implements CTFrameScrollbar {
   private static final long serialVersionUID = 1L;
   private static final QName[] PROPERTY_QNAME = new QName[]{new QName("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val")};

   public CTFrameScrollbarImpl(SchemaType sType) {
      super(sType);
   }

   @Override
   public final STFrameScrollbar.Enum getVal() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         // A missing attribute gives null; otherwise the stored value is returned as its enum
         // constant.
         return target == null ? null : (STFrameScrollbar.Enum)target.getEnumValue();
      }
   }

   @Override
   public final void setVal(STFrameScrollbar.Enum val) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = null;
         target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[0]);
         }

         target.setEnumValue(val);
      }
   }

   @Override
   public final STFrameScrollbar xgetVal() {
      synchronized(monitor()) {
         check_orphaned();
         STFrameScrollbar target = null;
         // Returns the live attribute object from the store, or null when val is absent.
         target = (STFrameScrollbar)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         return target;
      }
   }

   @Override
   public final void xsetVal(STFrameScrollbar val) {
      synchronized(monitor()) {
         check_orphaned();
         STFrameScrollbar target = null;
         target = (STFrameScrollbar)((TypeStore)get_store()).find_attribute_user(PROPERTY_QNAME[0]);
         // Adds the attribute when it is missing, so the following set has a target.
         if (target == null) {
            target = (STFrameScrollbar)((TypeStore)get_store()).add_attribute_user(PROPERTY_QNAME[0]);
         }

         target.set(val);
      }
   }
}
