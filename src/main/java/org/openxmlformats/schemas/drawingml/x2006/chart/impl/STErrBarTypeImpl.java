/*
 * Holds one error bar type from a string enumeration defined by the given SchemaType, inheriting
 * lookup of the allowed values from JavaStringEnumerationHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STErrBarType;

/**
 * An error bar type
 */
public class STErrBarTypeImpl extends JavaStringEnumerationHolderEx implements STErrBarType {
    private static final long serialVersionUID = 1L;

    /**
     * Passes false for the second superclass flag.
     */
    public STErrBarTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    public STErrBarTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
