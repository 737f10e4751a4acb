/*
 * Binds a complex XML type with two child elements, cNvPr and cNvGraphicFramePr, in the
 * chartDrawing namespace to typed Java accessors. Each add, get and set method finds its child
 * through the QName at a fixed position in PROPERTY_QNAME: 0 for cNvPr, 1 for cNvGraphicFramePr.
 * Add and get methods lock the object's monitor and run the orphan check before using the shared
 * backing store. Setters pass the value, name and index to the inherited helper.
 */
package org.openxmlformats.schemas.drawingml.x2006.chartDrawing.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chartDrawing.CTGraphicFrameNonVisual;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingProps;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualGraphicFrameProperties;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * Holds the non-visual properties of a graphic frame: the "cNvPr" and "cNvGraphicFramePr" elements.
 *
 * This is a complex type.
 */
public class CTGraphicFrameNonVisualImpl extends XmlComplexContentImpl implements CTGraphicFrameNonVisual {
    private static final long serialVersionUID = 1L;

    /**
     * Receives the schema type this instance is built for and hands it to the base class.
     */
    public CTGraphicFrameNonVisualImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The accessors use these names by position, so reordering the array would swap which child
     * each method reads and writes.
     */
    private static final QName[] PROPERTY_QNAME = {
            new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "cNvPr"),
            new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "cNvGraphicFramePr")
    };

    /**
     * Appends and returns a new empty "cNvPr" element
     */
    @Override
    public final CTNonVisualDrawingProps addNewCNvPr() {
        // Holding the monitor keeps the orphan check and the append together as one step for any
        // other thread that uses this same monitor.
        synchronized (monitor()) {
            check_orphaned();
            CTNonVisualDrawingProps target = null;
            // Appends a new child instead of replacing one, so two calls leave two cNvPr elements.
            target = (CTNonVisualDrawingProps) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[0]);
            return target;
        }
    }

    /**
     * Appends and returns a new empty "cNvGraphicFramePr" element
     */
    @Override
    public final CTNonVisualGraphicFrameProperties addNewCNvGraphicFramePr() {
        synchronized (monitor()) {
            check_orphaned();
            CTNonVisualGraphicFrameProperties target = null;
            // Same as addNewCNvPr, but uses the name at index 1.
            target = (CTNonVisualGraphicFrameProperties) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[1]);
            return target;
        }
    }

    /**
     * Gets the "cNvPr" element
     */
    @Override
    public final CTNonVisualDrawingProps getCNvPr() {
        synchronized (monitor()) {
            check_orphaned();
            CTNonVisualDrawingProps target = null;
            // Looks up the first cNvPr child, at index 0, and the caller gets null when there is
            // none.
            target = (CTNonVisualDrawingProps) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[0], 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Gets the "cNvGraphicFramePr" element
     */
    @Override
    public final CTNonVisualGraphicFrameProperties getCNvGraphicFramePr() {
        synchronized (monitor()) {
            check_orphaned();
            CTNonVisualGraphicFrameProperties target = null;
            // Reads only the first cNvGraphicFramePr child, at index 0.
            target = (CTNonVisualGraphicFrameProperties) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[1], 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "cNvPr" element
     */
    @Override
    public final void setCNvPr(CTNonVisualDrawingProps cNvPr) {
        // Writes to the cNvPr element at index 0; the trailing short goes to the helper unchanged.
        generatedSetterHelperImpl(cNvPr, PROPERTY_QNAME[0], 0, (short) 1);
    }

    /**
     * Sets the "cNvGraphicFramePr" element
     */
    @Override
    public final void setCNvGraphicFramePr(CTNonVisualGraphicFrameProperties cNvGraphicFramePr) {
        // Uses the same index and short as setCNvPr, with the name at index 1.
        generatedSetterHelperImpl(cNvGraphicFramePr, PROPERTY_QNAME[1], 0, (short) 1);
    }
}
