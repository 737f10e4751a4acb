/*
 * Implements STTLBehaviorAdditiveType on XmlBeans' string-enumeration holder, so the inherited
 * code keeps the value as one of the type's enumerated strings; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLBehaviorAdditiveType;

public class STTLBehaviorAdditiveTypeImpl extends JavaStringEnumerationHolderEx implements STTLBehaviorAdditiveType {
    private static final long serialVersionUID = 1;

    public STTLBehaviorAdditiveTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    public STTLBehaviorAdditiveTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
