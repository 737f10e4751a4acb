package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STRotY;

/**
 * An XML ST_RotY(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STRotY.
 */
public class STRotYImpl extends JavaIntHolderEx implements STRotY {
    /**
     * Kept constant so serialized values stay readable after changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shorthand for the two-argument constructor with false as the flag.
     */
    public STRotYImpl(SchemaType sType) {
        super(sType, false);
    }

    public STRotYImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
