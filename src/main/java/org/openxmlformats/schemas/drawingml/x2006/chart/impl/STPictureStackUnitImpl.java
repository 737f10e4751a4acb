/*
 * Wraps a double-valued picture stack unit whose range comes from the supplied SchemaType, with
 * storage and checks inherited from JavaDoubleHolderEx.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaDoubleHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chart.STPictureStackUnit;

/**
 * An XML ST_PictureStackUnit(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is an atomic type that is a restriction of org.openxmlformats.schemas.drawingml.x2006.chart.STPictureStackUnit.
 */
public class STPictureStackUnitImpl extends JavaDoubleHolderEx implements STPictureStackUnit {
    private static final long serialVersionUID = 1L;

    /**
     * Same as the two-argument form with the flag set to false.
     */
    public STPictureStackUnitImpl(SchemaType sType) {
        super(sType, false);
    }

    public STPictureStackUnitImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
