package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.SnapSettingsType;

import o9.SchemaType;

import org.apache.xmlbeans.impl.values.m_2;

public class SnapSettingsTypeImpl extends m_2 implements SnapSettingsType {
    private static final long serialVersionUID = 1L;

    /**
     * The one-argument constructor always passes true; the two-argument form lets the caller
     * choose the flag.
     */
    public SnapSettingsTypeImpl(SchemaType schemaType) {
        super(schemaType, true);
    }

    public SnapSettingsTypeImpl(SchemaType schemaType, boolean b) {
        super(schemaType, b);
    }
}
