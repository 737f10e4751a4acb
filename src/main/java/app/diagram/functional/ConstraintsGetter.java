/*
 * With selector 0, returns the existing constraint at the given index; with any other selector,
 * inserts a new constraint at that index and returns it.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTConstraintsImpl;

public final class ConstraintsGetter implements Function {
	
	public final int selector;
	public final CTConstraintsImpl target;
	
	public ConstraintsGetter(CTConstraintsImpl impl, int which) {
		this.selector = which;
		this.target = impl;
	}
	
	public final Object apply(Object index) {
		int key = (Integer)index;
		switch(this.selector) {
		case 0:
			return this.target.getConstrArray(key);
		default:
			return this.target.insertNewConstr(key);
		}
	}

}
