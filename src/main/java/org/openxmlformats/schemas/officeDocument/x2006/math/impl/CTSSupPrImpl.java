/*
 * Exposes the single optional ctrlPr child element of this math element, stored in the XmlBeans
 * TypeStore under the one QName in PROPERTY_QNAME. Each accessor locks the object's monitor and
 * calls check_orphaned before touching the store, so calls from different threads are serialized.
 * addNewCtrlPr appends a new child, getCtrlPr and unsetCtrlPr act on the first match at index 0,
 * and isSetCtrlPr counts matches.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTCtrlPr;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTSSupPr;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML CT_SSupPr(@http://schemas.openxmlformats.org/officeDocument/2006/math).
 *
 * This is a complex type.
 */
public class CTSSupPrImpl extends XmlComplexContentImpl implements CTSSupPr {
	private static final long serialVersionUID = 1L;
	/**
	 * Index 0 is the only entry, and every method looks up the ctrlPr element by this name.
	 */
	private static final QName[] PROPERTY_QNAME = { new QName("http://schemas.openxmlformats.org/officeDocument/2006/math",
			"ctrlPr"), };

	public CTSSupPrImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public final CTCtrlPr addNewCtrlPr() {
		synchronized (monitor()) {
			check_orphaned();
			// Appends rather than replaces, so calling this when ctrlPr already exists leaves two
			// children, and getCtrlPr still returns only the first.
			return (CTCtrlPr) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[0]);
		}
	}

	@Override
	public final CTCtrlPr getCtrlPr() {
		synchronized (monitor()) {
			check_orphaned();
			CTCtrlPr target = null;
			// Index 0 picks the first ctrlPr child, and null comes back when there is none.
			target = (CTCtrlPr) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[0], 0);
			return (target == null) ? null : target;
		}
	}

	@Override
	public final boolean isSetCtrlPr() {
		synchronized (monitor()) {
			check_orphaned();
			// True for one or more matching children, not only for exactly one.
			return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[0]) != 0;
		}
	}

	@Override
	public final void setCtrlPr(CTCtrlPr ctrlPr) {
		// Delegates to the inherited helper with index 0, so the first ctrlPr element is the one
		// targeted.
		generatedSetterHelperImpl(ctrlPr, PROPERTY_QNAME[0], 0, (short) 1);
	}

	@Override
	public final void unsetCtrlPr() {
		synchronized (monitor()) {
			check_orphaned();
			((TypeStore) get_store()).remove_element(PROPERTY_QNAME[0], 0);
		}
	}
}
