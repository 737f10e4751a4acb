/*
 * Wraps an overlap percentage kept as a string, whose allowed text is set by the supplied
 * SchemaType, with storage and checks inherited from JavaStringHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STOverlapPercent;

/**
 * An XML ST_OverlapPercent(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STOverlapPercent.
 */
public class STOverlapPercentImpl extends JavaStringHolderEx implements STOverlapPercent {
    private static final long serialVersionUID = 1L;

    /**
     * Same as the two-argument form with the flag set to false.
     */
    public STOverlapPercentImpl(SchemaType sType) {
        super(sType, false);
    }

    public STOverlapPercentImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
