/*
 * Holds the non-visual part of a chart-drawing picture: a cNvPr drawing-properties child and a
 * cNvPicPr picture-properties child, both in the chartDrawing namespace. Getters read the first
 * matching child or return null. The addNew methods append a fresh child under the object's
 * monitor after check_orphaned. The setters delegate to the base-class helper at index 0.
 */
package org.openxmlformats.schemas.drawingml.x2006.chartDrawing.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chartDrawing.CTPictureNonVisual;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingProps;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualPictureProperties;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTPictureNonVisualImpl extends XmlComplexContentImpl implements CTPictureNonVisual {
    private static final long serialVersionUID = 1L;
    /**
     * Index 0 is cNvPr and index 1 is cNvPicPr. Each accessor refers to its child only through
     * this index.
     */
    private static final QName[] PROPERTY_QNAME;

    static {
        PROPERTY_QNAME = new QName[] { new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "cNvPr"), new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "cNvPicPr") };
    }

    public CTPictureNonVisualImpl(final SchemaType schemaType) {
        super(schemaType);
    }

    /**
     * Appends a new empty cNvPicPr child and returns it for editing. An existing one is kept, so
     * use setCNvPicPr to write at index 0 instead.
     */
    @Override
    public final CTNonVisualPictureProperties addNewCNvPicPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTNonVisualPictureProperties)((TypeStore)this.get_store()).add_element_user(CTPictureNonVisualImpl.PROPERTY_QNAME[1]);
        }
    }

    @Override
    public final CTNonVisualDrawingProps addNewCNvPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTNonVisualDrawingProps)((TypeStore)this.get_store()).add_element_user(CTPictureNonVisualImpl.PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final CTNonVisualPictureProperties getCNvPicPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final CTNonVisualPictureProperties ctNonVisualPictureProperties = (CTNonVisualPictureProperties)((TypeStore)this.get_store()).find_element_user(CTPictureNonVisualImpl.PROPERTY_QNAME[1], 0);
            if (ctNonVisualPictureProperties == null) {
                return null;
            }
            return ctNonVisualPictureProperties;
        }
    }

    /**
     * Returns null when no cNvPr child exists yet, so a new element needs addNewCNvPr before its
     * drawing properties can be edited.
     */
    @Override
    public final CTNonVisualDrawingProps getCNvPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final CTNonVisualDrawingProps ctNonVisualDrawingProps = (CTNonVisualDrawingProps)((TypeStore)this.get_store()).find_element_user(CTPictureNonVisualImpl.PROPERTY_QNAME[0], 0);
            if (ctNonVisualDrawingProps == null) {
                return null;
            }
            return ctNonVisualDrawingProps;
        }
    }

    @Override
    public final void setCNvPicPr(final CTNonVisualPictureProperties cNvPicPr) {
        this.generatedSetterHelperImpl(cNvPicPr, CTPictureNonVisualImpl.PROPERTY_QNAME[1], 0, (short)1);
    }

    @Override
    public final void setCNvPr(final CTNonVisualDrawingProps cNvPr) {
        this.generatedSetterHelperImpl(cNvPr, CTPictureNonVisualImpl.PROPERTY_QNAME[0], 0, (short)1);
    }
}
