/*
 * Holds a value of a union simple type that also implements STBubbleScalePercent and
 * STBubbleScaleUInt, with parsing and member selection inherited from XmlUnionImpl.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlUnionImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.STBubbleScale;
import org.openxmlformats.schemas.drawingml.x2006.chart.STBubbleScalePercent;
import org.openxmlformats.schemas.drawingml.x2006.chart.STBubbleScaleUInt;

/**
 * A union type.
 */
public class STBubbleScaleImpl extends XmlUnionImpl implements STBubbleScale, STBubbleScalePercent, STBubbleScaleUInt {
    private static final long serialVersionUID = 1L;

    /**
     * Fixes the second superclass flag to false; the two-argument form lets the caller choose it.
     */
    public STBubbleScaleImpl(SchemaType sType) {
        super(sType, false);
    }

    public STBubbleScaleImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
