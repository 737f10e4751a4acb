/*
 * Holds a single int value tied to a schema type, with storage handled by the XmlBeans int holder
 * it extends.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.SnapExtensionsType;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

public class SnapExtensionsTypeImpl extends JavaIntHolderEx implements SnapExtensionsType {
    private static final long serialVersionUID = 1L;

    /**
     * Passes true as the holder's flag; the two-argument constructor lets the caller choose it.
     */
    public SnapExtensionsTypeImpl(SchemaType schemaType) {
        super(schemaType, true);
    }

    public SnapExtensionsTypeImpl(SchemaType schemaType, boolean b) {
        super(schemaType, b);
    }
}
