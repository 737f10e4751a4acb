/*
 * Wraps an integer value typed by the given schema type, reusing the XMLBeans integer holder; the
 * one-argument constructor is shorthand for passing false as the holder's second flag.
 */
package org.w3.x2000.x09.xmldsig.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.w3.x2000.x09.xmldsig.HMACOutputLengthType;

/**
 * An XML HMACOutputLength(@http://www.w3.org/2000/09/xmldsig#).
 */
public class HMACOutputLengthTypeImpl extends JavaIntegerHolderEx implements HMACOutputLengthType
{
    private static final long serialVersionUID = 1L;
    
    public HMACOutputLengthTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    public HMACOutputLengthTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
