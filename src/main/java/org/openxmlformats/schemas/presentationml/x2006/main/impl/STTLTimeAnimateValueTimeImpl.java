/*
 * Implements the STTLTimeAnimateValueTime union on XmlBeans' union holder, which keeps a value of
 * one member type at a time; the class also implements STPositiveFixedPercentage and
 * STTLTimeIndefinite, so one instance serves as any of the three interfaces.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlUnionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.STPositiveFixedPercentage;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTimeAnimateValueTime;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTimeIndefinite;

public class STTLTimeAnimateValueTimeImpl extends XmlUnionImpl implements STTLTimeAnimateValueTime, STPositiveFixedPercentage,
        STTLTimeIndefinite {
    private static final long serialVersionUID = 1;

    public STTLTimeAnimateValueTimeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Passes the flag through unchanged, whereas the constructor above always passes false.
     */
    public STTLTimeAnimateValueTimeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
