/*
 * Wraps one indexed operation on a behavior attribute-name list as a Function, fixed by the
 * constructor's mode and applied to an Integer index.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLBehaviorAttributeNameListImpl;

public final class BehaviorAttrNameFunction implements Function {
	public final CTTLBehaviorAttributeNameListImpl list;
	public final int mode;
	public BehaviorAttrNameFunction(CTTLBehaviorAttributeNameListImpl list, int mode) {
		super();
		this.mode = mode;
		this.list = list;
	}
	@Override
	public final Object apply(Object arg0) {
		int mode = this.mode;
		int index = (int) arg0;
		// Mode 0 reads the plain value, 1 the XmlString form, and any other value inserts a new
		// entry at the index.
		switch (mode) {
			case 0: {
				return this.list.getAttrNameArray(index);
			}
			case 1: {
				return this.list.xgetAttrNameArray(index);
			}
			default: {
				return this.list.insertNewAttrName(index);
			}
		}
	}
	
}
