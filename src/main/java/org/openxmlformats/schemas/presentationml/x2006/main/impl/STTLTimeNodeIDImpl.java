/*
 * Implements STTLTimeNodeID on XmlBeans' long holder, so the inherited code keeps the value as a
 * Java long; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaLongHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTimeNodeID;

public class STTLTimeNodeIDImpl extends JavaLongHolderEx implements STTLTimeNodeID {
    private static final long serialVersionUID = 1;

    public STTLTimeNodeIDImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Forwards the flag as given; the one-argument form above fixes it at false.
     */
    public STTLTimeNodeIDImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
