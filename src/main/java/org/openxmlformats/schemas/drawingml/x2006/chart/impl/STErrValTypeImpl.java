/*
 * Holds one error bar value type from a string enumeration defined by the given SchemaType,
 * inheriting lookup of the allowed values from JavaStringEnumerationHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STErrValType;

/**
 * Types for the values for error bars
 */
public class STErrValTypeImpl extends JavaStringEnumerationHolderEx implements STErrValType {
    private static final long serialVersionUID = 1L;

    /**
     * Passes false for the second superclass flag.
     */
    public STErrValTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    public STErrValTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
