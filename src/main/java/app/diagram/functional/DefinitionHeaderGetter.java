/*
 * Reads or creates a title or description of a diagram definition header by index: 0 reads a
 * title, 1 inserts a title, 2 reads a description, and any other value inserts a description and
 * returns the new element.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTDiagramDefinitionHeaderImpl;

public final class DefinitionHeaderGetter implements Function {

	public final int selector;
	public final CTDiagramDefinitionHeaderImpl target;
	
	public DefinitionHeaderGetter(CTDiagramDefinitionHeaderImpl impl, int which) {
		this.selector = which;
		this.target = impl;
	}
	
   public final Object apply(Object index) {
      int key = (Integer)index;
      switch(this.selector) {
      case 0:
         return this.target.getTitleArray(key);
      case 1:
         return this.target.insertNewTitle(key);
      case 2:
         return this.target.getDescArray(key);
      default:
         return this.target.insertNewDesc(key);
      }
   }
}
