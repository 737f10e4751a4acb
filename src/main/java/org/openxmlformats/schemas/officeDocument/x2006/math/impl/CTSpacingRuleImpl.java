/*
 * Wraps the integer val attribute of this math element, whose schema type is STSpacingRule. getVal
 * and setVal go through SimpleValue's int conversion, while xgetVal and xsetVal pass the typed
 * STSpacingRule object. Every method synchronizes on the object's monitor and calls check_orphaned
 * before touching the TypeStore. The setters create the attribute only when a lookup finds none.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSpacingRule;
import org.openxmlformats.schemas.officeDocument.x2006.math.STSpacingRule;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML CT_SpacingRule(@http://schemas.openxmlformats.org/officeDocument/2006/math).
 *
 * This is a complex type.
 */
public class CTSpacingRuleImpl extends XmlComplexContentImpl implements CTSpacingRule {
	private static final long serialVersionUID = 1L;
	private static final QName[] PROPERTY_QNAME = { new QName("http://schemas.openxmlformats.org/officeDocument/2006/math",
			"val"), };

	public CTSpacingRuleImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public final int getVal() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue source = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			// An absent attribute yields 0, the same as a stored 0; xgetVal returns null when the
			// attribute is absent and can tell the two cases apart.
			return (source == null) ? 0 : source.getIntValue();
		}
	}

	@Override
	public final void setVal(int val) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			// Creates on the first write and reuses afterwards, so setVal(2) followed by setVal(3)
			// leaves one attribute holding 3.
			if (target == null) {
				target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}
			// No range check is made here before the int is stored.
			target.setIntValue(val);
		}
	}

	@Override
	public final STSpacingRule xgetVal() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns the stored attribute cast to STSpacingRule, or null when it is absent.
			return (STSpacingRule) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
		}
	}

	@Override
	public final void xsetVal(STSpacingRule val) {
		synchronized (monitor()) {
			check_orphaned();
			STSpacingRule target = (STSpacingRule) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				target = (STSpacingRule) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}
			// Assigns the value of val to the attribute found or created above.
			target.set(val);
		}
	}
}
