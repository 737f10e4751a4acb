/*
 * Gives read, replace and append access to the chart-namespace "chart" element, which holds a
 * CTRelId, inside an XMLBeans-backed document. The getter and the adder both lock the object's
 * monitor and check that it is not orphaned before they touch the underlying store. Every accessor
 * reaches the element through the single name in PROPERTY_QNAME.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTRelId;
import org.openxmlformats.schemas.drawingml.x2006.chart.ChartDocument;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * An XML chart(@http://schemas.openxmlformats.org/drawingml/2006/chart).
 *
 * This is a complex type.
 */
public class ChartDocumentImpl extends XmlComplexContentImpl implements ChartDocument {
    private static final long serialVersionUID = 1L;

    public ChartDocumentImpl(SchemaType schemaType) {
        super(schemaType);
    }

    /**
     * Index 0 is the only entry, and all three accessors use it.
     */
    private static final QName[] PROPERTY_QNAME = {
        new QName("http://schemas.openxmlformats.org/drawingml/2006/chart", "chart"),
    };


    /**
     * Gets the "chart" element
     */
    @Override
    public final CTRelId getChart() {
        synchronized (monitor()) {
            check_orphaned();
            CTRelId target = null;
            target = (CTRelId) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[0], 0);
            // When no chart element exists, the store lookup gives null, which is returned as is.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "chart" element
     */
    @Override
    public final void setChart(CTRelId chart) {
        // Passes index 0, so the first chart element is replaced, the same one getChart reads.
        generatedSetterHelperImpl(chart, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Appends and returns a new empty "chart" element
     */
    @Override
    public final CTRelId addNewChart() {
        synchronized (monitor()) {
            check_orphaned();
            CTRelId target = null;
            target = (CTRelId) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }
}
