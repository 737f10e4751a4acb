/*
 * Binds the CustomMenusFile type to a string value held through JavaStringHolderEx.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.CustomMenusFileType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML CustomMenusFile(@http://schemas.microsoft.com/office/visio/2012/main).
 *
 * This is an complex type.
 */
public class CustomMenusFileTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements CustomMenusFileType
{
    private static final long serialVersionUID = 1L;
    
    public CustomMenusFileTypeImpl(SchemaType sType)
    {
        // Passes true for the complex flag by default.
        super(sType, true);
    }
    
    public CustomMenusFileTypeImpl(SchemaType sType, boolean complex)
    {
        super(sType, complex);
    }
}
