/*
 * Binds an element type with no attributes or children of its own; the constructor only passes the
 * schema type to the base class.
 */
package org.openxmlformats.schemas.presentationml.x2006.main.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmpty;

public class CTEmptyImpl extends XmlComplexContentImpl
        implements CTEmpty {
    private static final long serialVersionUID = 1L;

    public CTEmptyImpl(SchemaType sType) {
        super(sType);
    }
}
