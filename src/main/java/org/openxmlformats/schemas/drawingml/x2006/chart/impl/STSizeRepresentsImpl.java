/*
 * Holds one size representation type from a string enumeration defined by the given SchemaType,
 * inheriting lookup of the allowed values from JavaStringEnumerationHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STSizeRepresents;

/**
 * Size Representation types
 */
public class STSizeRepresentsImpl extends JavaStringEnumerationHolderEx implements STSizeRepresents {
    private static final long serialVersionUID = 1L;

    /**
     * Passes false for the second superclass flag.
     */
    public STSizeRepresentsImpl(SchemaType sType) {
        super(sType, false);
    }

    public STSizeRepresentsImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
