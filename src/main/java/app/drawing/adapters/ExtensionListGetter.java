/*
 * Adapts a CTOfficeArtExtensionListImpl to a Function over its extension entries. It returns the
 * entry at an Integer index in mode 0, and inserts and returns a new entry at that index in any
 * other mode.
 */
package app.drawing.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;

public final class ExtensionListGetter implements Function {
   public final CTOfficeArtExtensionListImpl impl;
   public final int mode;

   public ExtensionListGetter(CTOfficeArtExtensionListImpl impl, int mode) {
      this.mode = mode;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object key) {
      int mode = this.mode;
      int index = (Integer)key;
      // In the insert mode each call adds an entry, so applying the same key twice yields two new
      // entries rather than one lookup.
      switch (mode) {
         case 0:
            return this.impl.getExtArray(index);
      }

      return this.impl.insertNewExt(index);
   }
}
