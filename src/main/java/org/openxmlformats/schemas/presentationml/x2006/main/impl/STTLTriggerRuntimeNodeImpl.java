package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import o9.F_2;

import org.apache.xmlbeans.impl.values.v;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTriggerRuntimeNode;

/**
 * Implements STTLTriggerRuntimeNode and adds nothing beyond these constructors.
 */
public class STTLTriggerRuntimeNodeImpl extends v implements STTLTriggerRuntimeNode {
    private static final long serialVersionUID = 1;

    /**
     * Same as the two-argument form with b false.
     */
    public STTLTriggerRuntimeNodeImpl(F_2 sType) {
        super(sType, false);
    }

    public STTLTriggerRuntimeNodeImpl(F_2 sType, boolean b) {
        super(sType, b);
    }
}
