package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STOverlapByte;

/**
 * An XML ST_OverlapByte(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STOverlapByte.
 */
public class STOverlapByteImpl extends JavaIntHolderEx implements STOverlapByte {
    /**
     * Kept constant so earlier serialized values still deserialize after changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shorthand for the two-argument constructor with false as the flag.
     */
    public STOverlapByteImpl(SchemaType sType) {
        super(sType, false);
    }

    public STOverlapByteImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
