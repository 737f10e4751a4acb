/*
 * Implements STTLBehaviorOverrideType on XmlBeans' string-enumeration holder, so the inherited
 * code keeps the value as one of the type's enumerated strings; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLBehaviorOverrideType;

public class STTLBehaviorOverrideTypeImpl extends JavaStringEnumerationHolderEx implements STTLBehaviorOverrideType {
    private static final long serialVersionUID = 1;

    public STTLBehaviorOverrideTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Forwards the flag as given; the one-argument form above is the same call with false.
     */
    public STTLBehaviorOverrideTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
