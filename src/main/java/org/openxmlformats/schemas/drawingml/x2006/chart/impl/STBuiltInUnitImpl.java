/*
 * Holds one chart built-in unit from a string enumeration defined by the given SchemaType,
 * inheriting lookup of the allowed values from JavaStringEnumerationHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STBuiltInUnit;

/**
 * A Chart's Built In Units
 */
public class STBuiltInUnitImpl extends JavaStringEnumerationHolderEx implements STBuiltInUnit {
    private static final long serialVersionUID = 1L;

    /**
     * Passes false for the second superclass flag.
     */
    public STBuiltInUnitImpl(SchemaType sType) {
        super(sType, false);
    }

    public STBuiltInUnitImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
