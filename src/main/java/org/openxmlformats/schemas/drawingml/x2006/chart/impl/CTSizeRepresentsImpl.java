/*
 * Reads and writes a chart element's single "val" attribute, which holds an enumerated
 * size-representation value, through the XmlBeans type store. Each accessor locks the object's
 * monitor and checks that the object is still attached before touching the store. Getters fall
 * back to the schema default when the attribute is absent, and setters create the attribute on
 * first write.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSizeRepresents;
import org.openxmlformats.schemas.drawingml.x2006.chart.STSizeRepresents;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * This is a complex type.
 */
public class CTSizeRepresentsImpl extends XmlComplexContentImpl implements CTSizeRepresents {
    private static final long serialVersionUID = 1L;
    
    public CTSizeRepresentsImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * The empty namespace URI matches an unprefixed val attribute on the element.
     */
    private static final QName VAL$0 =
        new QName("", "val");
    
    
    /**
     * Gets the "val" attribute
     */
    @Override
    public final STSizeRepresents.Enum getVal() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null) {
                // A missing attribute is not an error: the schema default for val is used instead,
                // so getVal can return a value even when isSetVal is false.
                target = (SimpleValue)get_default_attribute_value(VAL$0);
            }
            if (target == null) {
                // Null only when the attribute is missing and the schema gives no default.
                return null;
            }
            return (STSizeRepresents.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final STSizeRepresents xgetVal() {
        synchronized (monitor()) {
            check_orphaned();
            STSizeRepresents target = null;
            target = (STSizeRepresents)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null) {
                // Uses the same default fallback as getVal but returns the typed XML value, which
                // may be null.
                target = (STSizeRepresents)get_default_attribute_value(VAL$0);
            }
            return target;
        }
    }
    
    /**
     * True if has "val" attribute
     */
    @Override
    public final boolean isSetVal() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only an attribute that is actually present; a schema default does not make
            // this true.
            return ((TypeStore)get_store()).find_attribute_user(VAL$0) != null;
        }
    }
    
    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(STSizeRepresents.Enum val) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null) {
                // The first write creates the attribute, so setting works whether or not val
                // already existed.
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(VAL$0);
            }
            target.setEnumValue(val);
        }
    }
    
    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(STSizeRepresents val) {
        synchronized (monitor()) {
            check_orphaned();
            STSizeRepresents target = null;
            target = (STSizeRepresents)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null) {
                target = (STSizeRepresents)((TypeStore)get_store()).add_attribute_user(VAL$0);
            }
            target.set(val);
        }
    }
    
    /**
     * Unsets the "val" attribute
     */
    @Override
    public final void unsetVal() {
        synchronized (monitor()) {
            // After removal, getVal reverts to the schema default rather than keeping the removed
            // value.
            check_orphaned();
            ((TypeStore)get_store()).remove_attribute(VAL$0);
        }
    }
}
