package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STStyle;

/**
 * An XML ST_Style(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STStyle.
 */
public class STStyleImpl extends JavaIntHolderEx implements STStyle {
    /**
     * Kept constant so serialized values stay readable after changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shorthand for the two-argument constructor with false as the flag.
     */
    public STStyleImpl(SchemaType sType) {
        super(sType, false);
    }

    public STStyleImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
