/*
 * Implements STTLCommandType on XmlBeans' string-enumeration holder, so the inherited code stores
 * the value as one of the type's enumerated strings; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLCommandType;

public class STTLCommandTypeImpl extends JavaStringEnumerationHolderEx implements STTLCommandType {
    /**
     * Fixed at 1; changing it stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 1;

    public STTLCommandTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    public STTLCommandTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
