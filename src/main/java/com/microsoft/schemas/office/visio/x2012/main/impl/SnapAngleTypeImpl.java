/*
 * Holds a single double value tied to a schema type, with storage handled by the XmlBeans double
 * holder it extends.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.SnapAngleType;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaDoubleHolderEx;

public class SnapAngleTypeImpl extends JavaDoubleHolderEx implements SnapAngleType {
    private static final long serialVersionUID = 1L;

    /**
     * Passes true as the holder's flag; the two-argument constructor lets the caller choose it.
     */
    public SnapAngleTypeImpl(SchemaType schemaType) {
        super(schemaType, true);
    }

    public SnapAngleTypeImpl(SchemaType schemaType, boolean b) {
        super(schemaType, b);
    }
}
