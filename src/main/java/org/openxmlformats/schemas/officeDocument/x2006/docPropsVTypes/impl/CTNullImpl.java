/*
 * Implements the CTNull complex type, which adds no properties; all behavior comes from the
 * XmlBeans complex-content base built from the given schema type.
 */
package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTNull;

/**
 * Implementation of the CTNull complex type.
 */
public class CTNullImpl extends XmlComplexContentImpl implements CTNull
{
    private static final long serialVersionUID = 1L;

    public CTNullImpl( SchemaType schemaType )
    {
        super( schemaType );
    }
}
