package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import o9.F_2;

import org.apache.xmlbeans.impl.values.r_2;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTimeNodeID;

/**
 * Implements STTLTimeNodeID and adds nothing beyond these constructors.
 */
public class STTLTimeNodeIDImpl extends r_2 implements STTLTimeNodeID {
    private static final long serialVersionUID = 1;

    /**
     * Same as the two-argument form with b false.
     */
    public STTLTimeNodeIDImpl(F_2 sType) {
        super(sType, false);
    }

    public STTLTimeNodeIDImpl(F_2 sType, boolean b) {
        super(sType, b);
    }
}
