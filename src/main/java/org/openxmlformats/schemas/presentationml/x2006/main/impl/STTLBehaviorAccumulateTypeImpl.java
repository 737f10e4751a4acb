/*
 * Implements STTLBehaviorAccumulateType on XmlBeans' string-enumeration holder, which keeps the
 * value as one of the type's enumerated strings; the class itself only adds constructors.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLBehaviorAccumulateType;

public class STTLBehaviorAccumulateTypeImpl extends JavaStringEnumerationHolderEx implements STTLBehaviorAccumulateType {
    /**
     * Fixed at 1; changing it stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 1;

    public STTLBehaviorAccumulateTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Passes the flag through unchanged, whereas the constructor above always passes false.
     */
    public STTLBehaviorAccumulateTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
