package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STHPercentUShort;

/**
 * An XML ST_HPercentUShort(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STHPercentUShort.
 */
public class STHPercentUShortImpl extends JavaIntHolderEx implements STHPercentUShort {
    /**
     * Kept constant so earlier serialized values still deserialize; changing it breaks them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shorthand for the two-argument constructor with false as the flag.
     */
    public STHPercentUShortImpl(SchemaType sType) {
        super(sType, false);
    }

    public STHPercentUShortImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
