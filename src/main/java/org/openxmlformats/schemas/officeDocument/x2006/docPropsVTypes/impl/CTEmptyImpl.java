/*
 * Implements the CTEmpty complex type, which adds no properties; all behavior comes from the
 * XmlBeans complex-content base built from the given schema type.
 */
package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTEmpty;

/**
 * Implementation of the CTEmpty complex type.
 */
public class CTEmptyImpl extends XmlComplexContentImpl implements CTEmpty
{
    private static final long serialVersionUID = 1L;

    public CTEmptyImpl( SchemaType schemaType )
    {
        super( schemaType );
    }
}
