/*
 * Implements STTLTimeNodePresetClassType on XmlBeans' string-enumeration holder, so the inherited
 * code stores the value as one of the type's enumerated strings; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTimeNodePresetClassType;

public class STTLTimeNodePresetClassTypeImpl extends JavaStringEnumerationHolderEx implements STTLTimeNodePresetClassType {
    /**
     * Fixed at 1; changing it stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 1;

    public STTLTimeNodePresetClassTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    public STTLTimeNodePresetClassTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
