/*
 * Turns one indexed operation on a slide layout id list into a Function taking an Integer index.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideLayoutIdListImpl;

public final class SlideLayoutIdFunction implements Function {
	public final CTSlideLayoutIdListImpl list;
	public final int mode;
	public SlideLayoutIdFunction(CTSlideLayoutIdListImpl list, int mode) {
		super();
		this.mode = mode;
		this.list = list;
	}
	@Override
	public final Object apply(Object arg0) {
		int mode = this.mode;
		int index = (int) arg0;
		// Only mode 0 reads the entry at the index; every other mode, negatives included, inserts
		// a fresh entry there and returns it.
		switch (mode) {
			case 0: {
				return this.list.getSldLayoutIdArray(index);
			}
			default: {
				return this.list.insertNewSldLayoutId(index);
			}
		}
	}
	
}
