/*
 * Holds one picture format option from a string enumeration defined by the given SchemaType,
 * inheriting lookup of the allowed values from JavaStringEnumerationHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STPictureFormat;

/**
 * Picture formatting options.
 */
public class STPictureFormatImpl extends JavaStringEnumerationHolderEx implements STPictureFormat {
    private static final long serialVersionUID = 1L;

    /**
     * Passes false for the second superclass flag.
     */
    public STPictureFormatImpl(SchemaType sType) {
        super(sType, false);
    }

    public STPictureFormatImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
