/*
 * Implements GlueSettingsType as a schema-typed int value. Storage, parsing and validation all
 * come from the inherited int holder.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.GlueSettingsType;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

public class GlueSettingsTypeImpl extends JavaIntHolderEx implements GlueSettingsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes true as the holder flag; the two-argument form below lets the caller choose it.
     */
    public GlueSettingsTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    public GlueSettingsTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
