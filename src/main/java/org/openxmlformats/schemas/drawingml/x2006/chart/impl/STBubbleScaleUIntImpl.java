/*
 * Wraps an integer ST_BubbleScaleUInt value whose range comes from the supplied SchemaType, with
 * storage and checks inherited from JavaIntHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STBubbleScaleUInt;

/**
 * An XML ST_BubbleScaleUInt(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STBubbleScaleUInt.
 */
public class STBubbleScaleUIntImpl extends JavaIntHolderEx implements STBubbleScaleUInt {
    private static final long serialVersionUID = 1L;

    /**
     * Same as the two-argument form with the flag set to false.
     */
    public STBubbleScaleUIntImpl(SchemaType sType) {
        super(sType, false);
    }

    public STBubbleScaleUIntImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
