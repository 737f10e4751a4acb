/*
 * Implements STTLChartSubelementType on XmlBeans' string-enumeration holder, so the inherited code
 * keeps the value as one of the type's enumerated strings; only constructors appear here.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.openxmlformats.schemas.presentationml.x2006.main.STTLChartSubelementType;

public class STTLChartSubelementTypeImpl extends JavaStringEnumerationHolderEx implements STTLChartSubelementType {
    private static final long serialVersionUID = 1;

    public STTLChartSubelementTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    /**
     * Forwards the flag as given; the one-argument form above fixes it at false.
     */
    public STTLChartSubelementTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
