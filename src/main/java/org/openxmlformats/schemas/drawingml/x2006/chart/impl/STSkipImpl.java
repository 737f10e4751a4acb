package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaLongHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STSkip;

/**
 * An XML ST_Skip(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STSkip.
 */
public class STSkipImpl extends JavaLongHolderEx implements STSkip {
    /**
     * Kept constant so serialized values stay readable after changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shorthand for the two-argument constructor with false as the flag.
     */
    public STSkipImpl(SchemaType sType) {
        super(sType, false);
    }

    public STSkipImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
