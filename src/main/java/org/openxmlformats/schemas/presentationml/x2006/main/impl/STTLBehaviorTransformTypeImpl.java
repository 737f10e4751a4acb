package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import o9.F_2;

import org.apache.xmlbeans.impl.values.v;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLBehaviorTransformType;

/**
 * Implements STTLBehaviorTransformType and adds nothing beyond these two constructors.
 */
public class STTLBehaviorTransformTypeImpl extends v implements STTLBehaviorTransformType {
    private static final long serialVersionUID = 1;

    /**
     * Same as the two-argument form with b set to false.
     */
    public STTLBehaviorTransformTypeImpl(F_2 sType) {
        super(sType, false);
    }

    public STTLBehaviorTransformTypeImpl(F_2 sType, boolean b) {
        super(sType, b);
    }
}
