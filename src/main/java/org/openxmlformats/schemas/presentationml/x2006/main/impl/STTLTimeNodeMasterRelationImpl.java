/*
 * Implements STTLTimeNodeMasterRelation on XmlBeans' string-enumeration holder, so the inherited
 * code keeps the value as one of the type's enumerated strings; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLTimeNodeMasterRelation;

public class STTLTimeNodeMasterRelationImpl extends JavaStringEnumerationHolderEx implements STTLTimeNodeMasterRelation {
    private static final long serialVersionUID = 1;

    public STTLTimeNodeMasterRelationImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Passes the flag through unchanged, whereas the constructor above always passes false.
     */
    public STTLTimeNodeMasterRelationImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
