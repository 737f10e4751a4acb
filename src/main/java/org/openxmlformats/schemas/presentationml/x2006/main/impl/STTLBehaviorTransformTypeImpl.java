/*
 * Implements STTLBehaviorTransformType on XmlBeans' string-enumeration holder, so the inherited
 * code stores the value as one of the type's enumerated strings; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLBehaviorTransformType;

public class STTLBehaviorTransformTypeImpl extends JavaStringEnumerationHolderEx implements STTLBehaviorTransformType {
    private static final long serialVersionUID = 1;

    public STTLBehaviorTransformTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Passes the flag through unchanged, whereas the constructor above always passes false.
     */
    public STTLBehaviorTransformTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
