package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import xmlschema.SchemaType;
import xmlschema.Ui4Value;

import org.apache.xmlbeans.impl.values.d1_2;
import org.openxmlformats.schemas.drawingml.x2006.chart.STThickness;
import org.openxmlformats.schemas.drawingml.x2006.chart.STThicknessPercent;

/**
 * A union type.
 */
public class STThicknessImpl extends d1_2 implements STThickness, STThicknessPercent, Ui4Value {
    /**
     * Kept constant so serialized values stay readable after changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Same as passing false; this one class implements STThickness, STThicknessPercent and
     * Ui4Value.
     */
    public STThicknessImpl(SchemaType sType) {
        super(sType, false);
    }

    public STThicknessImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
