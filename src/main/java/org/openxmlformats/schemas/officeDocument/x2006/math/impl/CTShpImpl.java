/*
 * Wraps the val attribute of this math element, typed as the STShp enumeration. getVal and setVal
 * give plain-enum access, and xgetVal and xsetVal give typed access. Both pairs use the same
 * attribute QName, so a value written through one pair is read back by the other. Each method
 * locks the object's monitor and calls check_orphaned before using the TypeStore, and the setters
 * look the attribute up first and add it only if it is absent.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTShp;
import org.openxmlformats.schemas.officeDocument.x2006.math.STShp;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML CT_Shp(@http://schemas.openxmlformats.org/officeDocument/2006/math).
 *
 * This is a complex type.
 */
public class CTShpImpl extends XmlComplexContentImpl implements CTShp {
	private static final long serialVersionUID = 1L;
	private static final QName[] PROPERTY_QNAME = { new QName("http://schemas.openxmlformats.org/officeDocument/2006/math",
			"val"), };

	public CTShpImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public final STShp.Enum getVal() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue source = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			// Null when the attribute is absent; otherwise the stored value is converted with
			// getEnumValue and cast to STShp.Enum.
			return (source == null) ? null : (STShp.Enum) source.getEnumValue();
		}
	}

	@Override
	public final void setVal(STShp.Enum val) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			// Adding only when the lookup fails keeps at most one val attribute on the element.
			if (target == null) {
				target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}
			target.setEnumValue(val);
		}
	}

	@Override
	public final STShp xgetVal() {
		synchronized (monitor()) {
			check_orphaned();
			// Null when no val attribute exists.
			return (STShp) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
		}
	}

	@Override
	public final void xsetVal(STShp val) {
		synchronized (monitor()) {
			check_orphaned();
			STShp target = (STShp) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[0]);
			if (target == null) {
				target = (STShp) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}
			// Overwrites the found or newly added attribute with the value of val.
			target.set(val);
		}
	}
}
