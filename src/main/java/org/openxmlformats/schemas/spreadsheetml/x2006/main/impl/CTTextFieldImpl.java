/*
 * Binds an XML element that carries two optional, unnamespaced attributes: an unsigned-int
 * "position" and an enumerated "type" (STExternalConnectionType). Each accessor locks the shared
 * monitor, checks the object is still attached to its store, then finds, adds or removes the
 * attribute through the TypeStore. The plain getters return Java values and fall back to the
 * schema default when the attribute is absent. The x-prefixed methods work on the XMLBeans typed
 * values instead. The isSet and unset methods touch only attributes actually present in the
 * document.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlUnsignedInt;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTTextField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STExternalConnectionType;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTTextFieldImpl extends XmlComplexContentImpl implements CTTextField {
    private static final long serialVersionUID = 1L;

    /**
     * Built by XMLBeans for the given schema type; all state lives in the underlying store rather
     * than in fields.
     */
    public CTTextFieldImpl(SchemaType schemaType) {
        super(schemaType);
    }

    // "type" attribute, no namespace
    private static final QName TYPE = new QName("", "type");

    // "position" attribute, no namespace
    private static final QName POSITION = new QName("", "position");

    @Override
    public final long getPosition() {
        // Every accessor synchronizes on the same monitor, so reads and writes of both attributes
        // on one document are serialized.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target =
                (SimpleValue)((TypeStore)get_store()).find_attribute_user(POSITION);
            if (target == null) {
                target =
                    (SimpleValue)get_default_attribute_value(POSITION);
            }
            // If the attribute is absent and the schema gives no default, the result is 0 rather
            // than an error.
            return target == null ? 0L : target.getLongValue();
        }
    }
    @Override
    public final STExternalConnectionType.Enum getType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target =
                (SimpleValue)((TypeStore)get_store()).find_attribute_user(TYPE);
            if (target == null) {
                target =
                    (SimpleValue)get_default_attribute_value(TYPE);
            }
            // Returns null when neither a stored attribute nor a schema default exists.
            return target == null ? null : (STExternalConnectionType.Enum)target.getEnumValue();
        }
    }
    @Override
    public final boolean isSetPosition() {
        synchronized (monitor()) {
            check_orphaned();
            // Only a physically present attribute counts. A schema default does not, so
            // getPosition can return a value while this returns false.
            return ((TypeStore)get_store()).find_attribute_user(POSITION) != null;
        }
    }
    @Override
    public final boolean isSetType() {
        synchronized (monitor()) {
            check_orphaned();
            return ((TypeStore)get_store()).find_attribute_user(TYPE) != null;
        }
    }
    @Override
    public final void setPosition(long position) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target =
                (SimpleValue)((TypeStore)get_store()).find_attribute_user(POSITION);
            // Setting creates the attribute on first use and otherwise overwrites the existing
            // node in place.
            if (target == null) {
                target =
                    (SimpleValue)((TypeStore)get_store()).add_attribute_user(POSITION);
            }
            target.setLongValue(position);
        }
    }
    @Override
    public final void setType(STExternalConnectionType.Enum type) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target =
                (SimpleValue)((TypeStore)get_store()).find_attribute_user(TYPE);
            if (target == null) {
                target =
                    (SimpleValue)((TypeStore)get_store()).add_attribute_user(TYPE);
            }
            target.setEnumValue(type);
        }
    }
    @Override
    public final void unsetPosition() {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(POSITION);
        }
    }
    @Override
    public final void unsetType() {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(TYPE);
        }
    }
    @Override
    public final XmlUnsignedInt xgetPosition() {
        synchronized (monitor()) {
            check_orphaned();
            // The result may be the live attribute node, a default value, or null when neither
            // exists.
            XmlUnsignedInt target =
                (XmlUnsignedInt)((TypeStore)get_store()).find_attribute_user(POSITION);
            if (target == null) {
                target = (XmlUnsignedInt)get_default_attribute_value(POSITION);
            }
            return target;
        }
    }
    @Override
    public final STExternalConnectionType xgetType() {
        synchronized (monitor()) {
            check_orphaned();
            STExternalConnectionType target =
                (STExternalConnectionType)((TypeStore)get_store()).find_attribute_user(TYPE);
            if (target == null) {
                target = (STExternalConnectionType)get_default_attribute_value(TYPE);
            }
            return target;
        }
    }
    @Override
    public final void xsetPosition(XmlUnsignedInt position) {
        synchronized (monitor()) {
            check_orphaned();
            XmlUnsignedInt target =
                (XmlUnsignedInt)((TypeStore)get_store()).find_attribute_user(POSITION);
            if (target == null) {
                target =
                    (XmlUnsignedInt)((TypeStore)get_store()).add_attribute_user(POSITION);
            }
            // Writes the given typed value into the attribute node found or created above.
            target.set(position);
        }
    }
    @Override
    public final void xsetType(STExternalConnectionType type) {
        synchronized (monitor()) {
            check_orphaned();
            STExternalConnectionType target =
                (STExternalConnectionType)((TypeStore)get_store()).find_attribute_user(TYPE);
            if (target == null) {
                target =
                    (STExternalConnectionType)((TypeStore)get_store()).add_attribute_user(TYPE);
            }
            // Same find-or-add-then-set pattern as xsetPosition, applied to the enumerated
            // attribute.
            target.set(type);
        }
    }
}
