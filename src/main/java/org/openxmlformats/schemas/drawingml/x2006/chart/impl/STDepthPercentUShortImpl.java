/*
 * Wraps an integer ST_DepthPercentUShort value whose bounds come from the supplied SchemaType,
 * with value storage and checks inherited from JavaIntHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STDepthPercentUShort;

/**
 * An XML ST_DepthPercentUShort(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STDepthPercentUShort.
 */
public class STDepthPercentUShortImpl extends JavaIntHolderEx implements STDepthPercentUShort {
    private static final long serialVersionUID = 1L;

    /**
     * Same as the two-argument form with the flag set to false.
     */
    public STDepthPercentUShortImpl(SchemaType sType) {
        super(sType, false);
    }

    public STDepthPercentUShortImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
