/*
 * Returns, boxed as Integer, the current number of elements in one color list of a diagram colors
 * object. Its numbering matches ColorsRemover (0 scRGB, 1 system, 2 HSL, 3 scheme, 4 sRGB, other
 * values preset), so a size supplier and a remover built with the same selector refer to the same
 * list.
 */
package app.diagram.functional;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorsImpl;

public final class ColorsSizeSupplier implements Supplier {

	public final int selector;
	public final CTColorsImpl target;
	
	public ColorsSizeSupplier( CTColorsImpl impl, int which ) {
		this.selector = which;
		this.target = impl;
	}
	
   public final Object get() {
      switch(this.selector) {
      case 0:
         return this.target.sizeOfScrgbClrArray();
      case 1:
         return this.target.sizeOfSysClrArray();
      case 2:
         return this.target.sizeOfHslClrArray();
      case 3:
         return this.target.sizeOfSchemeClrArray();
      case 4:
         return this.target.sizeOfSrgbClrArray();
      default:
         return this.target.sizeOfPrstClrArray();
      }
   }
}
