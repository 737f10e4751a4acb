/*
 * Reads and writes the parts of a chart-drawing picture element in its XML store: four child
 * elements (nvPicPr, blipFill, spPr and an optional style) and two unqualified attributes (macro,
 * fPublished), each reached through a fixed index into a shared name table. Methods that touch the
 * store directly first take the object's monitor and call check_orphaned before any lookup.
 * Element getters return the first matching child or null. Attribute getters fall back to the
 * schema default. Attribute setters find or create the attribute before writing to it.
 */
package org.openxmlformats.schemas.drawingml.x2006.chartDrawing.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlBoolean;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chartDrawing.CTPicture;
import org.openxmlformats.schemas.drawingml.x2006.chartDrawing.CTPictureNonVisual;
import org.openxmlformats.schemas.drawingml.x2006.main.CTBlipFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeStyle;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTPictureImpl extends XmlComplexContentImpl implements CTPicture {
    private static final long serialVersionUID = 1L;
    /**
     * Names are looked up by position. Indexes 0 to 3 are child elements in the chartDrawing
     * namespace and 4 and 5 are attributes. Every accessor below picks its name by index, so
     * reordering this array would silently rebind them.
     */
    private static final QName[] PROPERTY_QNAME;

    static {
        final QName[] property_QNAME = new QName[6];
        property_QNAME[0] = new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "nvPicPr");
        property_QNAME[1] = new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "blipFill");
        property_QNAME[2] = new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "spPr");
        property_QNAME[3] = new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "style");
        // Attributes use an empty namespace URI, so macro and fPublished are matched unqualified
        // on the element rather than in the chartDrawing namespace.
        property_QNAME[4] = new QName("", "macro");
        property_QNAME[5] = new QName("", "fPublished");
        PROPERTY_QNAME = property_QNAME;
    }

    public CTPictureImpl(final SchemaType schemaType) {
        super(schemaType);
    }

    /**
     * Appends a fresh, empty blipFill child and returns it for the caller to fill in. An existing
     * blipFill is not removed, so calling this twice leaves two children, whereas setBlipFill
     * writes at index 0.
     */
    @Override
    public final CTBlipFillProperties addNewBlipFill() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTBlipFillProperties)((TypeStore)this.get_store()).add_element_user(CTPictureImpl.PROPERTY_QNAME[1]);
        }
    }

    /**
     * Same append pattern for nvPicPr. The returned object is live, so edits to it change the
     * document directly.
     */
    @Override
    public final CTPictureNonVisual addNewNvPicPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTPictureNonVisual)((TypeStore)this.get_store()).add_element_user(CTPictureImpl.PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final CTShapeProperties addNewSpPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTShapeProperties)((TypeStore)this.get_store()).add_element_user(CTPictureImpl.PROPERTY_QNAME[2]);
        }
    }

    @Override
    public final CTShapeStyle addNewStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTShapeStyle)((TypeStore)this.get_store()).add_element_user(CTPictureImpl.PROPERTY_QNAME[3]);
        }
    }

    /**
     * Looks up only the first blipFill child (index 0) and returns null when the picture has none,
     * so callers must check for null before use.
     */
    @Override
    public final CTBlipFillProperties getBlipFill() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final CTBlipFillProperties ctBlipFillProperties = (CTBlipFillProperties)((TypeStore)this.get_store()).find_element_user(CTPictureImpl.PROPERTY_QNAME[1], 0);
            if (ctBlipFillProperties == null) {
                return null;
            }
            return ctBlipFillProperties;
        }
    }

    /**
     * Resolves fPublished in two steps: the attribute present on this element, otherwise the
     * schema default for it. If neither exists the result is false, so an element with no
     * fPublished and no default reads as false.
     */
    @Override
    public final boolean getFPublished() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[5]);
            if (valueHolder == null) {
                valueHolder = (SimpleValue)this.get_default_attribute_value(CTPictureImpl.PROPERTY_QNAME[5]);
            }
            return valueHolder != null && valueHolder.getBooleanValue();
        }
    }

    /**
     * Same fallback as getFPublished, but when the attribute is absent and the schema supplies no
     * default it returns null rather than a default string.
     */
    @Override
    public final String getMacro() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[4]);
            if (valueHolder == null) {
                valueHolder = (SimpleValue)this.get_default_attribute_value(CTPictureImpl.PROPERTY_QNAME[4]);
            }
            return (valueHolder == null) ? null : valueHolder.getStringValue();
        }
    }

    @Override
    public final CTPictureNonVisual getNvPicPr() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final CTPictureNonVisual ctPictureNonVisual = (CTPictureNonVisual)((TypeStore)this.get_store()).find_element_user(CTPictureImpl.PROPERTY_QNAME[0], 0);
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
            final CTShapeProperties ctShapeProperties = (CTShapeProperties)((TypeStore)this.get_store()).find_element_user(CTPictureImpl.PROPERTY_QNAME[2], 0);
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
            final CTShapeStyle ctShapeStyle = (CTShapeStyle)((TypeStore)this.get_store()).find_element_user(CTPictureImpl.PROPERTY_QNAME[3], 0);
            if (ctShapeStyle == null) {
                return null;
            }
            return ctShapeStyle;
        }
    }

    /**
     * Checks only for an explicitly present attribute and ignores any schema default, so it can be
     * false while getFPublished returns a default value.
     */
    @Override
    public final boolean isSetFPublished() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return ((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[5]) != null;
        }
    }

    @Override
    public final boolean isSetMacro() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return ((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[4]) != null;
        }
    }

    /**
     * Counts style children instead of fetching one, so any count above zero, duplicates included,
     * reports true.
     */
    @Override
    public final boolean isSetStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return ((TypeStore)this.get_store()).count_elements(CTPictureImpl.PROPERTY_QNAME[3]) != 0;
        }
    }

    /**
     * Delegates to the base-class helper with index 0 for blipFill. The same call shape backs
     * setNvPicPr, setSpPr and setStyle.
     */
    @Override
    public final void setBlipFill(final CTBlipFillProperties blipFill) {
        this.generatedSetterHelperImpl(blipFill, CTPictureImpl.PROPERTY_QNAME[1], 0, (short)1);
    }

    /**
     * Find-or-create: the attribute is added on the first write, so afterwards isSetFPublished
     * returns true even when the value written is false.
     */
    @Override
    public final void setFPublished(final boolean booleanValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[5]);
            if (valueHolder == null) {
                valueHolder = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTPictureImpl.PROPERTY_QNAME[5]);
            }
            valueHolder.setBooleanValue(booleanValue);
        }
    }

    /**
     * Same find-or-create write for macro. A later getMacro returns this string instead of any
     * schema default.
     */
    @Override
    public final void setMacro(final String stringValue) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue valueHolder = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[4]);
            if (valueHolder == null) {
                valueHolder = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTPictureImpl.PROPERTY_QNAME[4]);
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

    /**
     * Removes the explicit attribute, after which getFPublished falls back to the schema default,
     * or to false if there is none.
     */
    @Override
    public final void unsetFPublished() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_attribute(CTPictureImpl.PROPERTY_QNAME[5]);
        }
    }

    @Override
    public final void unsetMacro() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_attribute(CTPictureImpl.PROPERTY_QNAME[4]);
        }
    }

    /**
     * Removes only the style child at index 0.
     */
    @Override
    public final void unsetStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_element(CTPictureImpl.PROPERTY_QNAME[3], 0);
        }
    }

    /**
     * Returns the typed attribute object rather than its value, falling back to the default value
     * object. It returns null when neither exists, unlike getFPublished, which turns that case
     * into false.
     */
    @Override
    public final XmlBoolean xgetFPublished() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlBoolean boolValue = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[5]);
            if (boolValue == null) {
                boolValue = (XmlBoolean)this.get_default_attribute_value(CTPictureImpl.PROPERTY_QNAME[5]);
            }
            return boolValue;
        }
    }

    @Override
    public final XmlString xgetMacro() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString stringValue = (XmlString)((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[4]);
            if (stringValue == null) {
                stringValue = (XmlString)this.get_default_attribute_value(CTPictureImpl.PROPERTY_QNAME[4]);
            }
            return stringValue;
        }
    }

    /**
     * Typed counterpart of setFPublished: creates the attribute if it is absent, then sets it from
     * the given XmlBoolean.
     */
    @Override
    public final void xsetFPublished(final XmlBoolean value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlBoolean set = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[5]);
            if (set == null) {
                set = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(CTPictureImpl.PROPERTY_QNAME[5]);
            }
            set.set(value);
        }
    }

    /**
     * Typed counterpart of setMacro, with the same find-or-create step before the set.
     */
    @Override
    public final void xsetMacro(final XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString set = (XmlString)((TypeStore)this.get_store()).find_attribute_user(CTPictureImpl.PROPERTY_QNAME[4]);
            if (set == null) {
                set = (XmlString)((TypeStore)this.get_store()).add_attribute_user(CTPictureImpl.PROPERTY_QNAME[4]);
            }
            set.set(value);
        }
    }
}
