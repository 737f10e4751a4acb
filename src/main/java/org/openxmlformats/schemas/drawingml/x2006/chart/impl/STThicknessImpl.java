/*
 * Holds a value of a union simple type that also implements STThicknessPercent and the built-in
 * XmlUnsignedInt, with parsing and member selection inherited from XmlUnionImpl.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlUnsignedInt;

import org.apache.xmlbeans.impl.values.XmlUnionImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.STThickness;
import org.openxmlformats.schemas.drawingml.x2006.chart.STThicknessPercent;

/**
 * A union type.
 */
public class STThicknessImpl extends XmlUnionImpl implements STThickness, STThicknessPercent, XmlUnsignedInt {
    private static final long serialVersionUID = 1L;

    /**
     * Fixes the second superclass flag to false; the two-argument form lets the caller choose it.
     */
    public STThicknessImpl(SchemaType sType) {
        super(sType, false);
    }

    public STThicknessImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
