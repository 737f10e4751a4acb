/*
 * Adapts a CTHeadersImpl to a BiConsumer that writes one header string at an Integer index, either
 * replacing the existing entry or inserting a new one.
 */
package app.drawing.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHeadersImpl;
import org.apache.xmlbeans.XmlString;

public final class HeaderArrayWriter implements BiConsumer {
   public final CTHeadersImpl impl;
   public final int mode;

   public HeaderArrayWriter(CTHeadersImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final void accept(Object key, Object value) {
      int mode = this.mode;
      int index = (Integer)key;
      // Mode 0 replaces the entry with an XmlString through xsetHeaderArray, and mode 1 replaces
      // it with a plain String. Any other mode inserts a String at the index, shifting later
      // headers. The value's type must match the mode, or the cast throws ClassCastException.
      switch (mode) {
         case 0:
            XmlString header = (XmlString)value;
            this.impl.xsetHeaderArray(index, header);
            break;
         case 1:
            String headerText = (String)value;
            this.impl.setHeaderArray(index, headerText);
            break;
         default:
            String newHeader = (String)value;
            this.impl.insertHeader(index, newHeader);
      }

   }
}
