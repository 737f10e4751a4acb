/*
 * Writes security descriptors into a protected range by index through a BiConsumer: mode 0
 * overwrites an entry with a String, mode 1 inserts a new String entry at the index, and any other
 * mode overwrites using an XmlString.
 */
package sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

import org.apache.xmlbeans.XmlString;

public final class ProtectedRangeDescriptorSetter implements BiConsumer {
   public final int mode;
   public final CTProtectedRangeImpl target;

   public ProtectedRangeDescriptorSetter(CTProtectedRangeImpl target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void accept(Object key, Object value) {
      int currentMode = this.mode;
      int index = ((Integer)key).intValue();
      switch(currentMode) {
      case 0:
         String descriptor = (String)value;
         this.target.setSecurityDescriptorArray(index, descriptor);
         break;
      case 1:
         // Unlike mode 0, this adds an entry instead of replacing one.
         String insertedDescriptor = (String)value;
         this.target.insertSecurityDescriptor(index, insertedDescriptor);
         break;
      default:
         XmlString descriptorValue = (XmlString)value;
         this.target.xsetSecurityDescriptorArray(index, descriptorValue);
         break;
      }

   }
}
