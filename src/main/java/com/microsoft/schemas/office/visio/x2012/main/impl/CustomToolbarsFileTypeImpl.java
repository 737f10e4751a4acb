/*
 * Binds the CustomToolbarsFile type to a string value held through JavaStringHolderEx.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.CustomToolbarsFileType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML CustomToolbarsFile(@http://schemas.microsoft.com/office/visio/2012/main).
 *
 * This is an complex type.
 */
public class CustomToolbarsFileTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements CustomToolbarsFileType
{
    private static final long serialVersionUID = 1L;
    
    public CustomToolbarsFileTypeImpl(SchemaType sType)
    {
        // Passes true for the complex flag by default; the other constructor lets the caller
        // choose it.
        super(sType, true);
    }
    
    public CustomToolbarsFileTypeImpl(SchemaType sType, boolean complex)
    {
        super(sType, complex);
    }
}
