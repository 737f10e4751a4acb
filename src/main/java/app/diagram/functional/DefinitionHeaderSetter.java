/*
 * Replaces the title (selector 0) or, for any other selector, the description at a given index of
 * a diagram definition header, casting the value to CTName or CTDescription.
 * DefinitionHeaderRemover uses the same numbering, while DefinitionHeaderGetter uses 0 and 1 for
 * titles and 2 and up for descriptions.
 */
package app.diagram.functional;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.diagram.CTDescription;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTName;
import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTDiagramDefinitionHeaderImpl;

public final class DefinitionHeaderSetter implements BiConsumer {

	public final int selector;
	public final CTDiagramDefinitionHeaderImpl target;
	
	public DefinitionHeaderSetter(CTDiagramDefinitionHeaderImpl impl, int which) {
		this.selector = which;
		this.target = impl;
	}
	
   public final void accept(Object index, Object value) {
      int key = (Integer)index;
      switch(this.selector) {
      case 0:
         this.target.setTitleArray(key, (CTName)value);
         break;
      default:
         this.target.setDescArray(key, (CTDescription)value);
      }
   }
}
