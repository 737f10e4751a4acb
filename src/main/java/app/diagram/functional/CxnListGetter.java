/*
 * With selector 0, returns the connection at the given index; with any other selector, inserts a
 * new connection at that index and returns it.
 */
package app.diagram.functional;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.diagram.impl.CTCxnListImpl;

public final class CxnListGetter implements Function {
	public final int selector;
	public final CTCxnListImpl target;
	
	public CxnListGetter(CTCxnListImpl impl, int which) {
		this.selector = which;
		this.target = impl;
	}
	
	public final Object apply(Object index) {
		int key = (Integer)index;
		switch(this.selector) {
		case 0:
			return this.target.getCxnArray(key);
		default:
			return this.target.insertNewCxn(key);
		}
	}
}
