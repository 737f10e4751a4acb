package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import o9.F_2;

import org.apache.xmlbeans.impl.values.v;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLPreviousActionType;

/**
 * Implements STTLPreviousActionType and adds nothing beyond these constructors.
 */
public class STTLPreviousActionTypeImpl extends v implements STTLPreviousActionType {
    private static final long serialVersionUID = 1;

    /**
     * Same as the two-argument form with b false.
     */
    public STTLPreviousActionTypeImpl(F_2 sType) {
        super(sType, false);
    }

    public STTLPreviousActionTypeImpl(F_2 sType, boolean b) {
        super(sType, b);
    }
}
