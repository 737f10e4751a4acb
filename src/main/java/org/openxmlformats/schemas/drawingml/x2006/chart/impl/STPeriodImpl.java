package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaLongHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STPeriod;

/**
 * An XML ST_Period(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STPeriod.
 */
public class STPeriodImpl extends JavaLongHolderEx implements STPeriod {
    /**
     * Kept constant so earlier serialized values still deserialize after changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shorthand for the two-argument constructor with false as the flag.
     */
    public STPeriodImpl(SchemaType sType) {
        super(sType, false);
    }

    public STPeriodImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
