package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl;

import o9.SchemaType;

import org.apache.xmlbeans.impl.values.b0_2;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.CTEmpty;

/**
 * Implementation of the CTEmpty complex type.
 */
public class CTEmptyImpl extends b0_2 implements CTEmpty
{
    /**
     * Declares no accessors: the type has no content, so all behaviour comes from the base class
     * and its schema type.
     */
    private static final long serialVersionUID = 1L;

    public CTEmptyImpl( SchemaType schemaType )
    {
        super( schemaType );
    }
}
