package org.openxmlformats.schemas.spreadsheetml.x2006.main.impl;

import sheet.adapters.ArraySizeSupplier;
import sheet.adapters.ChartsheetViewsAccessor;

import java.util.List;

import schema.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.p_2;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTChartsheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTChartsheetViews;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtensionList;

import app.ooxml.adapters.ArrayElementSetter;
import app.ooxml.adapters.ListRemover;

import store.ElementStore;

import namespace.QName;

public class CTChartsheetViewsImpl
extends XmlComplexContentImpl
implements CTChartsheetViews {
    private static final long serialVersionUID = 1L;
    /**
     * Index 0 is the repeated sheetView element and index 1 the single extLst; every accessor
     * selects its element by this position, so the order must stay as is.
     */
    private static final QName[] PROPERTY_QNAME = new QName[]{new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "sheetView"), new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "extLst")};

    public CTChartsheetViewsImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public final CTChartsheetView[] getSheetViewArray() {
        // The empty array only fixes the element type of the returned array.
        return this.getXmlObjectArray(PROPERTY_QNAME[0], new CTChartsheetView[0]);
    }

    @Override
    public final CTChartsheetView getSheetViewArray(int i) {
        // Store access happens under the monitor, and only after check_orphaned has run.
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            CTChartsheetView target = (CTChartsheetView)((ElementStore)this.get_store()).findElement(i, PROPERTY_QNAME[0]);
            // findElement yields null for an index with no sheetView, which is reported as an
            // out-of-range index rather than returned.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    @Override
    public final int sizeOfSheetViewArray() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            return ((ElementStore)this.get_store()).countElements(PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final void setSheetViewArray(CTChartsheetView[] sheetViewArray) {
        this.check_orphaned();
        this.arraySetterHelper(sheetViewArray, PROPERTY_QNAME[0], null);
    }

    @Override
    public final void setSheetViewArray(int i, CTChartsheetView sheetView) {
        // Replaces the sheetView at position i rather than inserting; use insertNewSheetView to
        // add at a position.
        this.generatedSetterHelperImpl(sheetView, PROPERTY_QNAME[0], i, (short)2);
    }

    @Override
    public final CTChartsheetView insertNewSheetView(int i) {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            return (CTChartsheetView)((ElementStore)this.get_store()).insertElement(i, PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final CTChartsheetView addNewSheetView() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            return (CTChartsheetView)((ElementStore)this.get_store()).addElement(PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final void removeSheetView(int i) {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            ((ElementStore)this.get_store()).removeElement(i, PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final List<CTChartsheetView> getSheetViewList() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            // live list backed by this object's sheetView accessors
            return new p_2(new ChartsheetViewsAccessor(this, 0), new ArrayElementSetter(this, 19), new ChartsheetViewsAccessor(this, 1), new ListRemover(28, this), new ArraySizeSupplier(this, 4), 1);
        }
    }

    @Override
    public final CTExtensionList getExtLst() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            // Unlike getSheetViewArray(int), a missing extLst is not an error here: the null from
            // findElement is returned to the caller.
            return (CTExtensionList)((ElementStore)this.get_store()).findElement(0, PROPERTY_QNAME[1]);
        }
    }

    @Override
    public final boolean isSetExtLst() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            // Presence is a count test, since extLst is looked up only at index 0.
            return ((ElementStore)this.get_store()).countElements(PROPERTY_QNAME[1]) != 0;
        }
    }

    @Override
    public final void setExtLst(CTExtensionList extLst) {
        // Always index 0, as extLst is a single element.
        this.generatedSetterHelperImpl(extLst, PROPERTY_QNAME[1], 0, (short)1);
    }

    @Override
    public final CTExtensionList addNewExtLst() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            return (CTExtensionList)((ElementStore)this.get_store()).addElement(PROPERTY_QNAME[1]);
        }
    }

    @Override
    public final void unsetExtLst() {
        // Removes the extLst at index 0, the only position it is read from.
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            ((ElementStore)this.get_store()).removeElement(0, PROPERTY_QNAME[1]);
        }
    }
}
