/*
 * Reports the current length of one list of a color-transform object, boxed as Integer because
 * Supplier is raw. Selector 0 counts descriptions, 1 counts titles and anything else counts style
 * labels. Each call reads the count afresh, so earlier inserts and removals show up.
 */
package app.diagram.functional;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTColorTransformImpl;

public final class ColorTransformSizeSupplier implements Supplier {

	public final int selector;
	public final CTColorTransformImpl target;
	
	public ColorTransformSizeSupplier(CTColorTransformImpl impl, int which) {
		this.selector = which;
		this.target = impl;
	}
	
   public final Object get() {
      switch(this.selector) {
      case 0:
         return this.target.sizeOfDescArray();
      case 1:
         return this.target.sizeOfTitleArray();
      default:
         return this.target.sizeOfStyleLblArray();
      }
   }
}
