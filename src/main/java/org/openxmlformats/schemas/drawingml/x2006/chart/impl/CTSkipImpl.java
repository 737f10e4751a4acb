/*
 * Reads and writes a chart element's "val" attribute, which holds a long, through the XmlBeans
 * type store under the object's monitor. No schema default is consulted: a missing val yields 0
 * from getVal and null from xgetVal. Both setters create the attribute on the first write.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSkip;
import org.openxmlformats.schemas.drawingml.x2006.chart.STSkip;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * This is a complex type.
 */
public class CTSkipImpl extends XmlComplexContentImpl implements CTSkip {
    private static final long serialVersionUID = 1L;
    
    public CTSkipImpl(SchemaType sType) {
        super(sType);
    }
    
    private static final QName VAL$0 =
        new QName("", "val");
    
    
    /**
     * Gets the "val" attribute
     */
    @Override
    public final long getVal() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null) {
                // An absent attribute reads as 0, so this getter cannot tell a missing val from an
                // explicit 0; use xgetVal, which returns null in that case.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "val" attribute
     */
    @Override
    public final STSkip xgetVal() {
        synchronized (monitor()) {
            check_orphaned();
            STSkip target = null;
            target = (STSkip)((TypeStore)get_store()).find_attribute_user(VAL$0);
            // Null when the attribute is absent, since no default lookup is made.
            return target;
        }
    }
    
    /**
     * Sets the "val" attribute
     */
    @Override
    public final void setVal(long val) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null) {
                target = (SimpleValue)((TypeStore)get_store()).add_attribute_user(VAL$0);
            }
            target.setLongValue(val);
        }
    }
    
    /**
     * Sets (as xml) the "val" attribute
     */
    @Override
    public final void xsetVal(STSkip val) {
        synchronized (monitor()) {
            check_orphaned();
            STSkip target = null;
            target = (STSkip)((TypeStore)get_store()).find_attribute_user(VAL$0);
            if (target == null) {
                // The first write creates the attribute, and set then copies the given value's
                // content into the stored one.
                target = (STSkip)((TypeStore)get_store()).add_attribute_user(VAL$0);
            }
            target.set(val);
        }
    }
}
