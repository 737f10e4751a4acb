package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.CustomMenusFileType;

import schema.GenerateFragment;

/**
 * An XML CustomMenusFile(@http://schemas.microsoft.com/office/visio/2012/main).
 *
 * This is an complex type.
 */
public class CustomMenusFileTypeImpl extends org.apache.xmlbeans.impl.values.x_2 implements CustomMenusFileType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The one-argument form always passes true for complex, matching the complex type this class
     * represents.
     */
    public CustomMenusFileTypeImpl(GenerateFragment sType)
    {
        super(sType, true);
    }
    
    public CustomMenusFileTypeImpl(GenerateFragment sType, boolean complex)
    {
        super(sType, complex);
    }
}
