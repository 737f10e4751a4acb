/*
 * Removes the title (selector 0) or, for any other selector, the description at the given index of
 * a diagram definition header. The Object argument is cast to Integer before use, so the index
 * must be an Integer.
 */
package app.diagram.functional;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTDiagramDefinitionHeaderImpl;

public final class DefinitionHeaderRemover implements Consumer {

	public final int selector;
	public final CTDiagramDefinitionHeaderImpl target;
	
	public DefinitionHeaderRemover(CTDiagramDefinitionHeaderImpl impl, int which) {
		this.selector = which;
		this.target = impl;
	}
	
   public final void accept(Object index) {
      int key = (Integer)index;
      switch(this.selector) {
      case 0:
         this.target.removeTitle(key);
         break;
      default:
         this.target.removeDesc(key);
      }
   }
}
