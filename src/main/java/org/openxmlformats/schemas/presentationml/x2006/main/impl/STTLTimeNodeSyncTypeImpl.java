/*
 * Implements STTLTimeNodeSyncType on XmlBeans' string-enumeration holder, so the inherited code
 * keeps the value as one of the type's enumerated strings; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTimeNodeSyncType;

public class STTLTimeNodeSyncTypeImpl extends JavaStringEnumerationHolderEx implements STTLTimeNodeSyncType {
    private static final long serialVersionUID = 1;

    public STTLTimeNodeSyncTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Forwards the flag as given; the one-argument form above fixes it at false.
     */
    public STTLTimeNodeSyncTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
