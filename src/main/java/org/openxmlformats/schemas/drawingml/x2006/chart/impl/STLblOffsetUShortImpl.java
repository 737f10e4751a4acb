/*
 * Wraps an integer ST_LblOffsetUShort value whose range comes from the supplied SchemaType, with
 * storage and checks inherited from JavaIntHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STLblOffsetUShort;

/**
 * An XML ST_LblOffsetUShort(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STLblOffsetUShort.
 */
public class STLblOffsetUShortImpl extends JavaIntHolderEx implements STLblOffsetUShort {
    private static final long serialVersionUID = 1L;

    /**
     * Same as the two-argument form with the flag set to false.
     */
    public STLblOffsetUShortImpl(SchemaType sType) {
        super(sType, false);
    }

    public STLblOffsetUShortImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
