/*
 * Wraps the string val attribute of this math element, typed by the shared STString type. getVal
 * and setVal move plain Java strings through SimpleValue, xgetVal and xsetVal move the typed
 * STString object, and isSetVal and unsetVal test for the attribute and remove it. Each method
 * first takes the object's monitor and calls check_orphaned, then works on the TypeStore with the
 * single val QName. The setters look the attribute up and add it only if it is missing.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML CT_String(@http://schemas.openxmlformats.org/officeDocument/2006/math).
 *
 * This is a complex type.
 */
public class CTStringImpl extends XmlComplexContentImpl implements CTString {
	private static final long serialVersionUID = 1L;
	/**
	 * The namespace is the math one even though the value type comes from the sharedTypes package.
	 */
	private static final QName[] PROPERTY_QNAME = { new QName("http://schemas.openxmlformats.org/officeDocument/2006/math",
			"val"), };

	public CTStringImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public final String getVal() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue source = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			// Null means the attribute is absent; otherwise the stored text is returned as a
			// String.
			return (source == null) ? null : source.getStringValue();
		}
	}

	@Override
	public final boolean isSetVal() {
		synchronized (monitor()) {
			check_orphaned();
			// Tests presence only, whatever text is stored.
			return ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]) != null;
		}
	}

	@Override
	public final void setVal(String val) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			// Create-if-missing keeps a single val attribute however many times this is called.
			if (target == null) {
				target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}
			target.setStringValue(val);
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
	public final STString xgetVal() {
		synchronized (monitor()) {
			check_orphaned();
			// Null when val is absent, matching isSetVal returning false.
			return (STString) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
		}
	}

	@Override
	public final void xsetVal(STString val) {
		synchronized (monitor()) {
			check_orphaned();
			STString target = (STString) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				target = (STString) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}
			// Assigns the value of val to the attribute found or created above.
			target.set(val);
		}
	}
}
