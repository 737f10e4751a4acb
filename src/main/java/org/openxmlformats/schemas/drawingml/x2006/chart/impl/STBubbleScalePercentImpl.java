/*
 * Wraps a bubble scale percentage kept as a string, whose allowed text is set by the SchemaType
 * handed to the constructor, with storage and checks inherited from JavaStringHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STBubbleScalePercent;

/**
 * An XML ST_BubbleScalePercent(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STBubbleScalePercent.
 */
public class STBubbleScalePercentImpl extends JavaStringHolderEx implements STBubbleScalePercent {
    private static final long serialVersionUID = 1L;

    /**
     * Same as the two-argument form with the flag set to false.
     */
    public STBubbleScalePercentImpl(SchemaType sType) {
        super(sType, false);
    }

    public STBubbleScalePercentImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
