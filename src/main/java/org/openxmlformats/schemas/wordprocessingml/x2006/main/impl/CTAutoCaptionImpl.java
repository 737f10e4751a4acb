/*
 * Reads and writes two string attributes, name and caption, in the WordprocessingML namespace on
 * an XMLBeans-backed element. Each accessor locks the object's monitor, calls check_orphaned, and
 * then looks the attribute up in the underlying TypeStore. The plain getters and setters work with
 * Java strings, while the x-prefixed variants work with typed STString values. The setters create
 * the attribute when it is missing.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAutoCaption;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTAutoCaptionImpl extends XmlComplexContentImpl implements CTAutoCaption {
	private static final long serialVersionUID = 1L;

	/**
	 * Index 0 is name and index 1 is caption, and every accessor picks its attribute by this
	 * index, so reordering the array would swap the two properties. Both names carry the
	 * namespace, so lookups match only namespace-qualified attributes.
	 */
	private static final QName[] PROPERTY_QNAME = { new QName("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "name"),
	        new QName("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "caption"), };

	public CTAutoCaptionImpl(SchemaType sType) {
		super(sType);
	}

	@Override
	public final String getCaption() {
		synchronized (monitor()) {
			check_orphaned();
			TypeStore store = (TypeStore) get_store();
			SimpleValue target = (SimpleValue) store.find_attribute_user(PROPERTY_QNAME[1]);

			// An absent attribute yields null rather than an empty string.
			return target == null ? null : target.getStringValue();
		}
	}

	@Override
	public final String getName() {
		synchronized (monitor()) {
			check_orphaned();
			TypeStore store = (TypeStore) get_store();
			SimpleValue target = (SimpleValue) store.find_attribute_user(PROPERTY_QNAME[0]);

			return target == null ? null : target.getStringValue();
		}
	}

	@Override
	public final void setCaption(String caption) {
		synchronized (monitor()) {
			check_orphaned();

			TypeStore store = (TypeStore) get_store();
			SimpleValue target = (SimpleValue) store.find_attribute_user(PROPERTY_QNAME[1]);

			// The attribute is added only when the lookup finds none, so repeated sets reuse the
			// same attribute instead of adding a second one.
			if (target == null) {
				target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[1]);
			}

			target.setStringValue(caption);
		}
	}

	@Override
	public final void setName(String name) {
		synchronized (monitor()) {
			check_orphaned();

			TypeStore store = (TypeStore) get_store();
			SimpleValue target = (SimpleValue) store.find_attribute_user(PROPERTY_QNAME[0]);

			if (target == null) {
				target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}

			target.setStringValue(name);
		}
	}

	@Override
	public final STString xgetCaption() {
		synchronized (monitor()) {
			check_orphaned();
			TypeStore store = (TypeStore) get_store();
			// Returns the stored typed node, or null when the attribute is absent; unlike the
			// setters, this never creates it.
			return (STString) store.find_attribute_user(PROPERTY_QNAME[1]);

		}
	}

	@Override
	public final STString xgetName() {
		synchronized (monitor()) {
			check_orphaned();
			TypeStore store = (TypeStore) get_store();
			return (STString) store.find_attribute_user(PROPERTY_QNAME[0]);

		}
	}

	@Override
	public final void xsetCaption(STString caption) {
		synchronized (monitor()) {
			check_orphaned();

			TypeStore store = (TypeStore) get_store();
			STString target = (STString) store.find_attribute_user(PROPERTY_QNAME[1]);

			// This is the same find-or-add step as setCaption, but the value is assigned through
			// the typed set call instead of a string.
			if (target == null) {
				target = (STString) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[1]);
			}

			target.set(caption);
		}
	}

	@Override
	public final void xsetName(STString name) {
		synchronized (monitor()) {
			check_orphaned();

			TypeStore store = (TypeStore) get_store();
			STString target = (STString) store.find_attribute_user(PROPERTY_QNAME[0]);

			if (target == null) {
				target = (STString) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[0]);
			}

			target.set(name);
		}
	}
}
