package org.openxmlformats.schemas.drawingml.x2006.chartDrawing.impl;

import o9.F_2;
import o9.J_2;
import o9.P0;
import o9.Q_2;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chartDrawing.CTPicture;
import org.openxmlformats.schemas.drawingml.x2006.chartDrawing.CTPictureNonVisual;
import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeStyle;

import r9.i0_2;

import w7.a_2;

/**
 * Typed view of a chart drawing picture with four child elements and two attributes. Every store
 * access happens while holding the object's monitor.
 */
public class CTPictureImpl extends XmlComplexContentImpl implements CTPicture {
    private static final long serialVersionUID = 1L;
    private static final a_2[] PROPERTY_QNAME;

    static {
        // Accessors index this array by position, so the order is fixed: 0 nvPicPr, 1 blipFill, 2
        // spPr, 3 style, 4 macro, 5 fPublished. Reordering or inserting an entry would point every
        // accessor at the wrong name without any error.
        final a_2[] property_QNAME = new a_2[6];
        property_QNAME[0] = new a_2("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "nvPicPr");
        property_QNAME[1] = new a_2("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "blipFill");
        property_QNAME[2] = new a_2("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "spPr");
        property_QNAME[3] = new a_2("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "style");
        // The two attributes use an empty namespace, unlike the four child elements above.
        property_QNAME[4] = new a_2("", "macro");
        property_QNAME[5] = new a_2("", "fPublished");
        PROPERTY_QNAME = property_QNAME;
    }

    public CTPictureImpl(final F_2 schemaType) {
        super(schemaType);
    }

    @Override
    public final CTBlipFillProperties addNewBlipFill() {
        synchronized (this.monitor()) {
            // This check comes before any store access, so a detached object fails before the
            // document is touched.
            this.check_orphaned();
            return (CTBlipFillProperties)((i0_2)this.get_store()).i(CTPictureImpl.PROPERTY_QNAME[1]);
        }
    }

    @Override
    public final CTPictureNonVisual addNewNvPicPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTPictureNonVisual)((i0_2)this.get_store()).i(CTPictureImpl.PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final CTShapeProperties addNewSpPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTShapeProperties)((i0_2)this.get_store()).i(CTPictureImpl.PROPERTY_QNAME[2]);
        }
    }

    @Override
    public final CTShapeStyle addNewStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTShapeStyle)((i0_2)this.get_store()).i(CTPictureImpl.PROPERTY_QNAME[3]);
        }
    }

    @Override
    public final CTBlipFillProperties getBlipFill() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Only the first occurrence (index 0) is read. The result is null when the element is
            // absent.
            final CTBlipFillProperties ctBlipFillProperties = (CTBlipFillProperties)((i0_2)this.get_store()).z(0, CTPictureImpl.PROPERTY_QNAME[1]);
            if (ctBlipFillProperties == null) {
                return null;
            }
            return ctBlipFillProperties;
        }
    }

    @Override
    public final boolean getFPublished() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // If the attribute was never written, the schema default is used. The result is false
            // when there is no default either.
            J_2 valueHolder = (J_2)((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[5]);
            if (valueHolder == null) {
                valueHolder = (J_2)this.get_default_attribute_value(CTPictureImpl.PROPERTY_QNAME[5]);
            }
            return valueHolder != null && valueHolder.getBooleanValue();
        }
    }

    @Override
    public final String getMacro() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // This uses the same fallback as fPublished, but returns null when there is neither a
            // stored value nor a default.
            J_2 valueHolder = (J_2)((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[4]);
            if (valueHolder == null) {
                valueHolder = (J_2)this.get_default_attribute_value(CTPictureImpl.PROPERTY_QNAME[4]);
            }
            return (valueHolder == null) ? null : valueHolder.getStringValue();
        }
    }

    @Override
    public final CTPictureNonVisual getNvPicPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final CTPictureNonVisual ctPictureNonVisual = (CTPictureNonVisual)((i0_2)this.get_store()).z(0, CTPictureImpl.PROPERTY_QNAME[0]);
            if (ctPictureNonVisual == null) {
                return null;
            }
            return ctPictureNonVisual;
        }
    }

    @Override
    public final CTShapeProperties getSpPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final CTShapeProperties ctShapeProperties = (CTShapeProperties)((i0_2)this.get_store()).z(0, CTPictureImpl.PROPERTY_QNAME[2]);
            if (ctShapeProperties == null) {
                return null;
            }
            return ctShapeProperties;
        }
    }

    @Override
    public final CTShapeStyle getStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final CTShapeStyle ctShapeStyle = (CTShapeStyle)((i0_2)this.get_store()).z(0, CTPictureImpl.PROPERTY_QNAME[3]);
            if (ctShapeStyle == null) {
                return null;
            }
            return ctShapeStyle;
        }
    }

    @Override
    public final boolean isSetFPublished() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // This is true only for an attribute actually present in the store. A value supplied
            // by the schema default does not count.
            return ((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[5]) != null;
        }
    }

    @Override
    public final boolean isSetMacro() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return ((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[4]) != null;
        }
    }

    @Override
    public final boolean isSetStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Style is the only child element here with isSet and unset. Any nonzero count counts
            // as present.
            return ((i0_2)this.get_store()).q(CTPictureImpl.PROPERTY_QNAME[3]) != 0;
        }
    }

    @Override
    public final void setBlipFill(final CTBlipFillProperties blipFill) {
        // Index 0 with kind 1 addresses the single occurrence of blipFill. The other element
        // setters below pass the same arguments.
        this.generatedSetterHelperImpl(blipFill, CTPictureImpl.PROPERTY_QNAME[1], 0, (short)1);
    }

    @Override
    public final void setFPublished(final boolean booleanValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // The attribute is created only when missing. After this call it is always explicitly
            // present, even if the value equals the schema default.
            J_2 valueHolder = (J_2)((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[5]);
            if (valueHolder == null) {
                valueHolder = (J_2)((i0_2)this.get_store()).h(CTPictureImpl.PROPERTY_QNAME[5]);
            }
            valueHolder.setBooleanValue(booleanValue);
        }
    }

    @Override
    public final void setMacro(final String stringValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            J_2 valueHolder = (J_2)((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[4]);
            if (valueHolder == null) {
                valueHolder = (J_2)((i0_2)this.get_store()).h(CTPictureImpl.PROPERTY_QNAME[4]);
            }
            valueHolder.setStringValue(stringValue);
        }
    }

    @Override
    public final void setNvPicPr(final CTPictureNonVisual nvPicPr) {
        this.generatedSetterHelperImpl(nvPicPr, CTPictureImpl.PROPERTY_QNAME[0], 0, (short)1);
    }

    @Override
    public final void setSpPr(final CTShapeProperties spPr) {
        this.generatedSetterHelperImpl(spPr, CTPictureImpl.PROPERTY_QNAME[2], 0, (short)1);
    }

    @Override
    public final void setStyle(final CTShapeStyle style) {
        this.generatedSetterHelperImpl(style, CTPictureImpl.PROPERTY_QNAME[3], 0, (short)1);
    }

    @Override
    public final void unsetFPublished() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((i0_2)this.get_store()).s0(CTPictureImpl.PROPERTY_QNAME[5]);
        }
    }

    @Override
    public final void unsetMacro() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((i0_2)this.get_store()).s0(CTPictureImpl.PROPERTY_QNAME[4]);
        }
    }

    @Override
    public final void unsetStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((i0_2)this.get_store()).t0(0, CTPictureImpl.PROPERTY_QNAME[3]);
        }
    }

    @Override
    public final Q_2 xgetFPublished() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // The returned holder may come from the schema default rather than the document. Use
            // isSetFPublished to tell the two cases apart.
            Q_2 boolValue = (Q_2)((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[5]);
            if (boolValue == null) {
                boolValue = (Q_2)this.get_default_attribute_value(CTPictureImpl.PROPERTY_QNAME[5]);
            }
            return boolValue;
        }
    }

    @Override
    public final P0 xgetMacro() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            P0 stringValue = (P0)((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[4]);
            if (stringValue == null) {
                stringValue = (P0)this.get_default_attribute_value(CTPictureImpl.PROPERTY_QNAME[4]);
            }
            return stringValue;
        }
    }

    @Override
    public final void xsetFPublished(final Q_2 value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // As in setFPublished, a missing attribute is created first and the given value is
            // then copied into it.
            Q_2 set = (Q_2)((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[5]);
            if (set == null) {
                set = (Q_2)((i0_2)this.get_store()).h(CTPictureImpl.PROPERTY_QNAME[5]);
            }
            set.set(value);
        }
    }

    @Override
    public final void xsetMacro(final P0 value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            P0 set = (P0)((i0_2)this.get_store()).y(CTPictureImpl.PROPERTY_QNAME[4]);
            if (set == null) {
                set = (P0)((i0_2)this.get_store()).h(CTPictureImpl.PROPERTY_QNAME[4]);
            }
            set.set(value);
        }
    }
}
