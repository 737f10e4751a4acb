package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import o9.F_2;

import org.apache.xmlbeans.impl.values.v;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLBehaviorAccumulateType;

/**
 * Implements STTLBehaviorAccumulateType and adds nothing beyond these two constructors.
 */
public class STTLBehaviorAccumulateTypeImpl extends v implements STTLBehaviorAccumulateType {
    private static final long serialVersionUID = 1;

    /**
     * Same as the two-argument form with b set to false.
     */
    public STTLBehaviorAccumulateTypeImpl(F_2 sType) {
        super(sType, false);
    }

    public STTLBehaviorAccumulateTypeImpl(F_2 sType, boolean b) {
        super(sType, b);
    }
}
