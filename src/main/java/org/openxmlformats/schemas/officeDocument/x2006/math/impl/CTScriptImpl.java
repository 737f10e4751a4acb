/*
 * Wraps the val attribute of this math element, whose value is an STScript enumeration. getVal and
 * setVal convert through SimpleValue's enum accessors, while xgetVal and xsetVal work on the typed
 * STScript object; isSetVal and unsetVal test for the attribute and remove it. Every method holds
 * the object's monitor and calls check_orphaned first. Both setters find the attribute and add it
 * only when missing, so it is created on the first write and reused after that.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTScript;
import org.openxmlformats.schemas.officeDocument.x2006.math.STScript;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML CT_Script(@http://schemas.openxmlformats.org/officeDocument/2006/math).
 *
 * This is a complex type.
 */
public class CTScriptImpl extends XmlComplexContentImpl implements CTScript {
	private static final long serialVersionUID = 1L;
	/**
	 * QName equality includes the namespace, so only a val attribute in the math namespace is
	 * matched.
	 */
	private static final QName[] PROPERTY_QNAME = { new QName("http://schemas.openxmlformats.org/officeDocument/2006/math",
			"val"), };

	public CTScriptImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public final STScript.Enum getVal() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue source = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			// Returns null when the attribute is absent, not a default enum value.
			return (source == null) ? null : (STScript.Enum) source.getEnumValue();
		}
	}

	@Override
	public final boolean isSetVal() {
		synchronized (monitor()) {
			check_orphaned();
			// Only checks presence; the value is neither read nor converted.
			return ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]) != null;
		}
	}

	@Override
	public final void setVal(STScript.Enum val) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			// The first write creates the attribute, and later writes overwrite the same one in
			// place.
			if (target == null) {
				target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}
			target.setEnumValue(val);
		}
	}

	@Override
	public final void unsetVal() {
		synchronized (monitor()) {
			check_orphaned();
			((TypeStore) get_store()).remove_attribute(PROPERTY_QNAME[0]);
		}
	}

	@Override
	public final STScript xgetVal() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns null when the attribute is absent, so callers must handle null.
			return (STScript) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
		}
	}

	@Override
	public final void xsetVal(STScript val) {
		synchronized (monitor()) {
			check_orphaned();
			STScript target = (STScript) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				target = (STScript) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}
			// Assigns the value of val, via set, to the attribute found or created above.
			target.set(val);
		}
	}
}
