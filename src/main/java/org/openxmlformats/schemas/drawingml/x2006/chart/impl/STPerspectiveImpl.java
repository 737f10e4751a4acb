package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STPerspective;

/**
 * An XML ST_Perspective(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STPerspective.
 */
public class STPerspectiveImpl extends JavaIntHolderEx implements STPerspective {
    /**
     * Kept constant so earlier serialized values still deserialize after changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shorthand for the two-argument constructor with false as the flag.
     */
    public STPerspectiveImpl(SchemaType sType) {
        super(sType, false);
    }

    public STPerspectiveImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
