package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import o9.F_2;

import org.apache.xmlbeans.impl.values.d1_2;
import org.openxmlformats.schemas.drawingml.x2006.main.STPositiveFixedPercentage;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTimeAnimateValueTime;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTimeIndefinite;

/**
 * Implements three schema type interfaces at once, so an instance fits wherever any of them is
 * expected.
 */
public class STTLTimeAnimateValueTimeImpl extends d1_2 implements STTLTimeAnimateValueTime, STPositiveFixedPercentage,
        STTLTimeIndefinite {
    private static final long serialVersionUID = 1;

    /**
     * Same as the two-argument form with b false.
     */
    public STTLTimeAnimateValueTimeImpl(F_2 sType) {
        super(sType, false);
    }

    public STTLTimeAnimateValueTimeImpl(F_2 sType, boolean b) {
        super(sType, b);
    }
}
