package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import o9.F_2;

import org.apache.xmlbeans.impl.values.v;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLNextActionType;

/**
 * Implements STTLNextActionType and adds nothing beyond these constructors.
 */
public class STTLNextActionTypeImpl extends v implements STTLNextActionType {
    private static final long serialVersionUID = 1;

    /**
     * Same as the two-argument form with b false.
     */
    public STTLNextActionTypeImpl(F_2 sType) {
        super(sType, false);
    }

    public STTLNextActionTypeImpl(F_2 sType, boolean b) {
        super(sType, b);
    }
}
