/*
 * Holds a value of a union simple type that also implements STLblOffsetPercent and
 * STLblOffsetUShort, with parsing and member selection inherited from XmlUnionImpl.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlUnionImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.STLblOffset;
import org.openxmlformats.schemas.drawingml.x2006.chart.STLblOffsetPercent;
import org.openxmlformats.schemas.drawingml.x2006.chart.STLblOffsetUShort;

/**
 * A union type.
 */
public class STLblOffsetImpl extends XmlUnionImpl implements STLblOffset, STLblOffsetPercent, STLblOffsetUShort {
    private static final long serialVersionUID = 1L;

    /**
     * Fixes the second superclass flag to false; the two-argument form lets the caller choose it.
     */
    public STLblOffsetImpl(SchemaType sType) {
        super(sType, false);
    }

    public STLblOffsetImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
