/*
 * Binds a chartsheetViews XML element to typed Java accessors for its repeated sheetView children
 * and its optional extLst child, both held in the object's TypeStore and picked out by the
 * qualified names in PROPERTY_QNAME. Most methods take the object's monitor, call check_orphaned,
 * then pass a name and a position to the store to count, find, insert, append or remove a child.
 * sheetView is handled as an indexed sequence, while extLst is only ever read, written or removed
 * at position 0.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main.impl;

import sheet.adapters.ArraySizeSupplier;
import sheet.adapters.ChartsheetViewsAccessor;

import java.util.List;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTChartsheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTChartsheetViews;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtensionList;

import app.ooxml.adapters.ArrayElementSetter;
import app.ooxml.adapters.ListRemover;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTChartsheetViewsImpl
extends XmlComplexContentImpl
implements CTChartsheetViews {
    private static final long serialVersionUID = 1L;
    /**
     * Index 0 names the sheetView children and index 1 the extLst child, and every accessor picks
     * its element by this index, so the order of the two entries must stay as it is.
     */
    private static final QName[] PROPERTY_QNAME = new QName[]{new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "sheetView"), new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "extLst")};

    public CTChartsheetViewsImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public final CTChartsheetView[] getSheetViewArray() {
        // The zero-length CTChartsheetView array sets the element type of the returned array.
        return this.getXmlObjectArray(PROPERTY_QNAME[0], new CTChartsheetView[0]);
    }

    @Override
    public final CTChartsheetView getSheetViewArray(int i) {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            CTChartsheetView target = (CTChartsheetView)((TypeStore)this.get_store()).find_element_user(PROPERTY_QNAME[0], i);
            // A null from the store is reported as IndexOutOfBoundsException instead of being
            // returned to the caller.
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
            // Counts only sheetView children, so an extLst child does not change the size.
            return ((TypeStore)this.get_store()).count_elements(PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final void setSheetViewArray(CTChartsheetView[] sheetViewArray) {
        this.check_orphaned();
        // Replaces the whole set of sheetView children with the given array through the inherited
        // helper.
        this.arraySetterHelper(sheetViewArray, PROPERTY_QNAME[0], null);
    }

    @Override
    public final void setSheetViewArray(int i, CTChartsheetView sheetView) {
        this.generatedSetterHelperImpl(sheetView, PROPERTY_QNAME[0], i, (short)2);
    }

    @Override
    public final CTChartsheetView insertNewSheetView(int i) {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            // Creates a new empty sheetView at position i and returns it so the caller can fill it
            // in.
            return (CTChartsheetView)((TypeStore)this.get_store()).insert_element_user(PROPERTY_QNAME[0], i);
        }
    }

    @Override
    public final CTChartsheetView addNewSheetView() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            // Appends a new empty sheetView after the existing ones and returns it.
            return (CTChartsheetView)((TypeStore)this.get_store()).add_element_user(PROPERTY_QNAME[0]);
        }
    }

    @Override
    public final void removeSheetView(int i) {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_element(PROPERTY_QNAME[0], i);
        }
    }

    @Override
    public final List<CTChartsheetView> getSheetViewList() {
        Object object = this.monitor();
        synchronized (object) {
            // The lock covers only building the list; reads and writes made through it later go
            // through the adapter objects passed in.
            this.check_orphaned();
            // live list backed by this object's sheetView accessors
            return new JavaListXmlObject<>(new ChartsheetViewsAccessor(this, 0), new ArrayElementSetter(this, 19), new ChartsheetViewsAccessor(this, 1), new ListRemover(28, this), new ArraySizeSupplier(this, 4));
        }
    }

    @Override
    public final CTExtensionList getExtLst() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            // Unlike getSheetViewArray(int), a missing extLst is not turned into an exception, so
            // the result is whatever the store returns for an absent element.
            return (CTExtensionList)((TypeStore)this.get_store()).find_element_user(PROPERTY_QNAME[1], 0);
        }
    }

    @Override
    public final boolean isSetExtLst() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            // Presence is decided by counting extLst children, so any count above zero means set.
            return ((TypeStore)this.get_store()).count_elements(PROPERTY_QNAME[1]) != 0;
        }
    }

    @Override
    public final void setExtLst(CTExtensionList extLst) {
        this.generatedSetterHelperImpl(extLst, PROPERTY_QNAME[1], 0, (short)1);
    }

    @Override
    public final CTExtensionList addNewExtLst() {
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            // Creates and returns a new empty extLst child.
            return (CTExtensionList)((TypeStore)this.get_store()).add_element_user(PROPERTY_QNAME[1]);
        }
    }

    @Override
    public final void unsetExtLst() {
        // Removes the extLst child at position 0 under the same monitor used by the other
        // accessors.
        Object object = this.monitor();
        synchronized (object) {
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_element(PROPERTY_QNAME[1], 0);
        }
    }
}
