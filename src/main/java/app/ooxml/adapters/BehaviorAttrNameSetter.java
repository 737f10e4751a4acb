/*
 * Wraps one indexed write on a behavior attribute-name list as a BiConsumer, fixed by the
 * constructor's mode; accept takes an Integer index and a value.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLBehaviorAttributeNameListImpl;

public final class BehaviorAttrNameSetter implements BiConsumer {
	public final CTTLBehaviorAttributeNameListImpl list;
	public final int mode;
	public BehaviorAttrNameSetter(CTTLBehaviorAttributeNameListImpl list, int mode) {
		super();
		this.mode = mode;
		this.list = list;
	}
	@Override
	public final void accept(Object arg0, Object arg1) {
		int mode = this.mode;
		int index = (int) arg0;
		// Mode numbers differ from BehaviorAttrNameFunction: here 0 overwrites, 1 inserts a
		// String, and any other mode writes an XmlString, so the value's type must match the mode
		// or the cast throws.
		switch (mode) {
			case 0: {
				this.list.setAttrNameArray(index, (String) arg1);
				return;
			}
			case 1: {
				this.list.insertAttrName(index, (String) arg1);
				return;
			}
			default: {
				this.list.xsetAttrNameArray(index, (XmlString) arg1);
			}
		}
		
	}

}
