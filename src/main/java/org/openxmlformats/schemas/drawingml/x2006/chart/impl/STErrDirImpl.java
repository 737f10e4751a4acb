/*
 * Holds one ST_ErrDir value from a string enumeration defined by the given SchemaType, inheriting
 * lookup of the allowed values from JavaStringEnumerationHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STErrDir;

/**
 * An XML ST_ErrDir(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 */
public class STErrDirImpl extends JavaStringEnumerationHolderEx implements STErrDir {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults the second superclass flag to false; the two-argument form lets the caller choose
     * it.
     */
    public STErrDirImpl(SchemaType sType) {
        super(sType, false);
    }

    public STErrDirImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
