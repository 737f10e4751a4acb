/*
 * Implements HeaderCenterType as a schema-typed string value. Storage, parsing and validation all
 * come from the inherited string holder.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.HeaderCenterType;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class HeaderCenterTypeImpl extends JavaStringHolderEx implements HeaderCenterType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true as the holder flag; the two-argument form below lets the caller choose it.
     */
    public HeaderCenterTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    public HeaderCenterTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
