/*
 * Holds one page orientation from a string enumeration defined by the given SchemaType, inheriting
 * lookup of the allowed values from JavaStringEnumerationHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STPageSetupOrientation;

/**
 * Page orientation.
 */
public class STPageSetupOrientationImpl extends JavaStringEnumerationHolderEx implements STPageSetupOrientation {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults the second superclass flag to false.
     */
    public STPageSetupOrientationImpl(SchemaType sType) {
        super(sType, false);
    }

    public STPageSetupOrientationImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
