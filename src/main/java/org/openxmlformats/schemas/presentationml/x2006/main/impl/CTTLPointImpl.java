/*
 * Reads and writes the x and y attributes of a point element kept in an XMLBeans store, with both
 * values typed as STPercentage. Each accessor locks the object's monitor, runs check_orphaned, and
 * then looks the attribute up by its QName. The getX/setX pair trades in plain Objects through
 * SimpleValue, while the xget/xset pair trades in typed STPercentage nodes. Getters return null
 * when the attribute is missing, and setters create it on first write.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.STPercentage;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLPoint;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTTLPointImpl extends XmlComplexContentImpl implements CTTLPoint {
    private static final long serialVersionUID = 1L;
    /**
     * Index 0 names x and index 1 names y; the empty namespace makes both attributes unqualified.
     */
    private static final QName[] PROPERTY_QNAME = new QName[]{
            new QName("", "x"),
            new QName("", "y")};

    public CTTLPointImpl(SchemaType schemaType) {
        super(schemaType);
    }

    @Override
    public final Object getX() {
        // Every accessor synchronizes on the same monitor, so a read cannot interleave with a
        // setter that is adding the attribute.
        synchronized (monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) this.get_store()).
                    find_attribute_user(PROPERTY_QNAME[0]);
            // Returns null rather than a default, so callers can tell an absent attribute from one
            // that holds a value.
            return target == null ? null : target.getObjectValue();
        }
    }

    @Override
    public final Object getY() {
        synchronized (monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) this.get_store()).
                    find_attribute_user(PROPERTY_QNAME[1]);
            return target == null ? null : target.getObjectValue();
        }
    }

    @Override
    public final void setX(final Object x) {
        synchronized (monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) this.get_store()).
                    find_attribute_user(PROPERTY_QNAME[0]);
            // Setting x on an element that lacks it adds the attribute; later calls find and reuse
            // that same node.
            if (null == target) {
                target = (SimpleValue) ((TypeStore) this.get_store()).
                        add_attribute_user(PROPERTY_QNAME[0]);
            }
            // The raw Object goes to the attribute's SimpleValue, which holds it as the percentage
            // value.
            target.setObjectValue(x);
        }
    }

    @Override
    public final void setY(final Object y) {
        synchronized (monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) this.get_store()).
                    find_attribute_user(PROPERTY_QNAME[1]);
            if (null == target) {
                target = (SimpleValue) ((TypeStore) this.get_store()).
                        add_attribute_user(PROPERTY_QNAME[1]);
            }
            target.setObjectValue(y);
        }
    }

    @Override
    public final STPercentage xgetX() {
        synchronized (monitor()) {
            this.check_orphaned();
            // A missing attribute yields null here; unlike the setters, this read never creates
            // one.
            return (STPercentage) ((TypeStore) this.get_store()).
                    find_attribute_user(PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final STPercentage xgetY() {
        synchronized (monitor()) {
            this.check_orphaned();
            return (STPercentage) ((TypeStore) this.get_store()).
                    find_attribute_user(PROPERTY_QNAME[1]);
        }
    }

    @Override
    public final void xsetX(final STPercentage x) {
        synchronized (monitor()) {
            this.check_orphaned();
            STPercentage target = (STPercentage) ((TypeStore) this.get_store()).
                    find_attribute_user(PROPERTY_QNAME[0]);
            if (null == target) {
                target = (STPercentage) ((TypeStore) this.get_store()).
                        add_attribute_user(PROPERTY_QNAME[0]);
            }
            // set gives this element's own attribute the value of x instead of storing the x
            // object itself.
            target.set(x);
        }
    }

    @Override
    public final void xsetY(final STPercentage y) {
        synchronized (monitor()) {
            this.check_orphaned();
            STPercentage target = (STPercentage) ((TypeStore) this.get_store()).
                    find_attribute_user(PROPERTY_QNAME[1]);
            if (null == target) {
                target = (STPercentage) ((TypeStore) this.get_store()).
                        add_attribute_user(PROPERTY_QNAME[1]);
            }
            // Same create-then-assign step as xsetX, applied to the y attribute at index 1.
            target.set(y);
        }
    }
}
