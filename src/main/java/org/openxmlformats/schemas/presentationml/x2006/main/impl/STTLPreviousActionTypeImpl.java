/*
 * Implements STTLPreviousActionType on XmlBeans' string-enumeration holder, so the inherited code
 * keeps the value as one of the type's enumerated strings; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLPreviousActionType;

public class STTLPreviousActionTypeImpl extends JavaStringEnumerationHolderEx implements STTLPreviousActionType {
    private static final long serialVersionUID = 1;

    public STTLPreviousActionTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Forwards the flag as given; the one-argument form above fixes it at false.
     */
    public STTLPreviousActionTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
