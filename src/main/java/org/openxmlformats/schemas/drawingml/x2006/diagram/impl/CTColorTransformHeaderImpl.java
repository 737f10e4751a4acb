/*
 * Exposes the header of a diagram color transform definition as typed Java accessors over an
 * XMLBeans store: repeatable title and desc child elements, optional catLst and extLst children,
 * and the uniqueId, minVer and resId attributes. Each accessor finds its node through
 * PROPERTY_QNAME by index, so the index used in a method must match that table's order. Most
 * methods hold monitor() and call check_orphaned() before touching get_store(), so access through
 * one document is serialized and fails once this object is detached from its store. The list views
 * and array setters work by calling back into the indexed get, set, insert, remove and size
 * methods.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram.impl;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlInt;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTCategories;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTDescription;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTCTName;
import org.openxmlformats.schemas.drawingml.x2006.diagram.CTColorTransformHeader;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * Implementation of CTColorTransformHeader backed by the XML store.
 */
public class CTColorTransformHeaderImpl extends XmlComplexContentImpl implements CTColorTransformHeader {
    private static final long serialVersionUID = 1L;

    // Child elements first (title, desc, catLst, extLst), then attributes (uniqueId, minVer, resId).
    private static final QName[] PROPERTY_QNAME = {
            new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "title"),
            new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "desc"),
            new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "catLst"),
            new QName("http://schemas.openxmlformats.org/drawingml/2006/diagram", "extLst"),
            new QName("", "uniqueId"),
            new QName("", "minVer"),
            new QName("", "resId")
    };

    /**
     * sType is the schema type this store node is bound to; the attribute defaults read through
     * get_default_attribute_value come from it.
     */
    public CTColorTransformHeaderImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Adds a new empty catLst without looking for an existing one, so call isSetCatLst or
     * unsetCatLst first when only a single catLst is wanted.
     */
    @Override
    public final CTCTCategories addNewCatLst() {
        synchronized (monitor()) {
            check_orphaned();
            return (CTCTCategories) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[2]);
        }
    }

    @Override
    public final CTCTDescription addNewDesc() {
        synchronized (monitor()) {
            check_orphaned();
            return (CTCTDescription) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[1]);
        }
    }

    @Override
    public final CTOfficeArtExtensionList addNewExtLst() {
        synchronized (monitor()) {
            check_orphaned();
            return (CTOfficeArtExtensionList) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[3]);
        }
    }

    /**
     * The store places the new element where the schema sequence puts it, so title children stay
     * ahead of desc even when a desc was added first.
     */
    @Override
    public final CTCTName addNewTitle() {
        synchronized (monitor()) {
            check_orphaned();
            return (CTCTName) ((TypeStore) get_store()).add_element_user(PROPERTY_QNAME[0]);
        }
    }

    /**
     * Reads only the first catLst; the result is null when none is present, never a newly created
     * element.
     */
    @Override
    public final CTCTCategories getCatLst() {
        synchronized (monitor()) {
            check_orphaned();
            CTCTCategories target = (CTCTCategories) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[2], 0);
            return target == null ? null : target;
        }
    }

    /**
     * find_element_user yields null for an index outside 0 to size minus one, which becomes
     * IndexOutOfBoundsException; with two desc elements, i = 2 throws.
     */
    @Override
    public final CTCTDescription getDescArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CTCTDescription target = (CTCTDescription) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[1], i);
            if (target == null) throw new IndexOutOfBoundsException();
            return target;
        }
    }

    @Override
    public final CTCTDescription[] getDescArray() {
        // The zero-length array only fixes the runtime element type of the returned array.
        return getXmlObjectArray(PROPERTY_QNAME[1], new CTCTDescription[0]);
    }

    /**
     * The list holds no copy of its own: each get, set, add, remove or size call goes to the
     * matching method here, so it always reflects the store's current desc children.
     */
    @Override
    public final List<CTCTDescription> getDescList() {
        synchronized (monitor()) {
            check_orphaned();
            return new JavaListXmlObject<>(this::getDescArray,
                    this::setDescArray, this::insertNewDesc,
                    this::removeDesc, this::sizeOfDescArray);
        }
    }

    @Override
    public final CTOfficeArtExtensionList getExtLst() {
        synchronized (monitor()) {
            check_orphaned();
            CTOfficeArtExtensionList target = (CTOfficeArtExtensionList) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[3], 0);
            return target == null ? null : target;
        }
    }

    /**
     * No schema default is consulted, unlike getResId, so an absent minVer reads as null.
     */
    @Override
    public final String getMinVer() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[5]);
            return target == null ? null : target.getStringValue();
        }
    }

    /**
     * Lookup order is explicit attribute, then schema default, then 0; with resId absent and no
     * default declared, the result is 0.
     */
    @Override
    public final int getResId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[6]);
            if (target == null) target = (SimpleValue) get_default_attribute_value(PROPERTY_QNAME[6]);
            return target == null ? 0 : target.getIntValue();
        }
    }

    @Override
    public final CTCTName getTitleArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            CTCTName target = (CTCTName) ((TypeStore) get_store()).find_element_user(PROPERTY_QNAME[0], i);
            if (target == null) throw new IndexOutOfBoundsException();
            return target;
        }
    }

    @Override
    public final CTCTName[] getTitleArray() {
        return getXmlObjectArray(PROPERTY_QNAME[0], new CTCTName[0]);
    }

    /**
     * Same delegating list view as getDescList, wired to the title methods.
     */
    @Override
    public final List<CTCTName> getTitleList() {
        synchronized (monitor()) {
            check_orphaned();
            return new JavaListXmlObject<>(this::getTitleArray,
                    this::setTitleArray, this::insertNewTitle,
                    this::removeTitle, this::sizeOfTitleArray);
        }
    }

    /**
     * Returns null when uniqueId has not been written.
     */
    @Override
    public final String getUniqueId() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[4]);
            return target == null ? null : target.getStringValue();
        }
    }

    /**
     * Inserts a new empty desc before the existing desc at position i, shifting later ones up by
     * one.
     */
    @Override
    public final CTCTDescription insertNewDesc(int i) {
        synchronized (monitor()) {
            check_orphaned();
            return (CTCTDescription) ((TypeStore) get_store()).insert_element_user(PROPERTY_QNAME[1], i);
        }
    }

    @Override
    public final CTCTName insertNewTitle(int i) {
        synchronized (monitor()) {
            check_orphaned();
            return (CTCTName) ((TypeStore) get_store()).insert_element_user(PROPERTY_QNAME[0], i);
        }
    }

    /**
     * Presence test by count, so a catLst with no content still reports true.
     */
    @Override
    public final boolean isSetCatLst() {
        synchronized (monitor()) {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[2]) != 0;
        }
    }

    @Override
    public final boolean isSetExtLst() {
        synchronized (monitor()) {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[3]) != 0;
        }
    }

    @Override
    public final boolean isSetMinVer() {
        synchronized (monitor()) {
            check_orphaned();
            return ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[5]) != null;
        }
    }

    /**
     * True only when resId is written in the XML; a value getResId takes from the schema default
     * still gives false here.
     */
    @Override
    public final boolean isSetResId() {
        synchronized (monitor()) {
            check_orphaned();
            return ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[6]) != null;
        }
    }

    /**
     * Later desc elements move down one index, so removing several by ascending index skips every
     * other one; remove from the highest index down.
     */
    @Override
    public final void removeDesc(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[1], i);
        }
    }

    @Override
    public final void removeTitle(int i) {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[0], i);
        }
    }

    /**
     * Kind 1 treats catLst as a single occurrence: the value is copied into the existing catLst,
     * or into a newly added one if absent.
     */
    @Override
    public final void setCatLst(CTCTCategories categories) {
        generatedSetterHelperImpl(categories, PROPERTY_QNAME[2], 0, (short) 1);
    }

    /**
     * Kind 2 replaces the existing desc at index i and needs it to exist.
     */
    @Override
    public final void setDescArray(int i, CTCTDescription ctctDescription) {
        generatedSetterHelperImpl(ctctDescription, PROPERTY_QNAME[1], i, (short) 2);
    }

    /**
     * Makes the desc children match the array in order, adding or removing elements so the count
     * equals the array length.
     */
    @Override
    public final void setDescArray(CTCTDescription[] ctctDescriptions) {
        check_orphaned();
        arraySetterHelper(ctctDescriptions, PROPERTY_QNAME[1], null);
    }

    /**
     * Same single-occurrence copy as setCatLst, applied to extLst.
     */
    @Override
    public final void setExtLst(CTOfficeArtExtensionList extLst) {
        generatedSetterHelperImpl(extLst, PROPERTY_QNAME[3], 0, (short) 1);
    }

    /**
     * Reuses the existing attribute node when present and creates it otherwise, so repeated calls
     * never duplicate minVer.
     */
    @Override
    public final void setMinVer(String minVer) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[5]);
            if (target == null) target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[5]);
            target.setStringValue(minVer);
        }
    }

    /**
     * Writing resId explicitly makes isSetResId true even when resId equals the schema default.
     */
    @Override
    public final void setResId(int resId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[6]);
            if (target == null) target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[6]);
            target.setIntValue(resId);
        }
    }

    /**
     * Same indexed replacement as setDescArray(int, ...), applied to title.
     */
    @Override
    public final void setTitleArray(int i, CTCTName ctctName) {
        generatedSetterHelperImpl(ctctName, PROPERTY_QNAME[0], i, (short) 2);
    }

    /**
     * Same whole-array replacement as setDescArray, applied to title.
     */
    @Override
    public final void setTitleArray(CTCTName[] ctctNames) {
        check_orphaned();
        arraySetterHelper(ctctNames, PROPERTY_QNAME[0], null);
    }

    /**
     * Same find-or-create step as setMinVer, applied to uniqueId.
     */
    @Override
    public final void setUniqueId(String uniqueId) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[4]);
            if (target == null) target = (SimpleValue) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[4]);
            target.setStringValue(uniqueId);
        }
    }

    /**
     * Counts desc elements; the valid index range for getDescArray and removeDesc is 0 to this
     * value minus one.
     */
    @Override
    public final int sizeOfDescArray() {
        synchronized (monitor()) {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[1]);
        }
    }

    /**
     * Counts title elements, giving the upper bound for title indexes.
     */
    @Override
    public final int sizeOfTitleArray() {
        synchronized (monitor()) {
            check_orphaned();
            return ((TypeStore) get_store()).count_elements(PROPERTY_QNAME[0]);
        }
    }

    /**
     * Removes the first catLst, the same one getCatLst reads.
     */
    @Override
    public final void unsetCatLst() {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[2], 0);
        }
    }

    /**
     * Removes the first extLst, the same one getExtLst reads.
     */
    @Override
    public final void unsetExtLst() {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore) get_store()).remove_element(PROPERTY_QNAME[3], 0);
        }
    }

    /**
     * Drops the attribute, after which getMinVer returns null and isSetMinVer false.
     */
    @Override
    public final void unsetMinVer() {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore) get_store()).remove_attribute(PROPERTY_QNAME[5]);
        }
    }

    /**
     * After removal getResId falls back to the schema default or 0.
     */
    @Override
    public final void unsetResId() {
        synchronized (monitor()) {
            check_orphaned();
            ((TypeStore) get_store()).remove_attribute(PROPERTY_QNAME[6]);
        }
    }

    /**
     * Returns the live attribute node, so changes through it write to the document; null when
     * minVer is absent.
     */
    @Override
    public final XmlString xgetMinVer() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlString) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[5]);
        }
    }

    /**
     * Unlike getResId there is no final 0 fallback: the result is null when the attribute is
     * absent and the schema declares no default.
     */
    @Override
    public final XmlInt xgetResId() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = (XmlInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[6]);
            if (target == null) target = (XmlInt) get_default_attribute_value(PROPERTY_QNAME[6]);
            return target;
        }
    }

    /**
     * Returns the live uniqueId attribute node, or null when absent.
     */
    @Override
    public final XmlString xgetUniqueId() {
        synchronized (monitor()) {
            check_orphaned();
            return (XmlString) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[4]);
        }
    }

    /**
     * The given value's content is copied into the document's own attribute node, so the argument
     * stays a separate object afterwards.
     */
    @Override
    public final void xsetMinVer(XmlString minVer) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = (XmlString) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[5]);
            if (target == null) target = (XmlString) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[5]);
            target.set(minVer);
        }
    }

    /**
     * Creates the resId attribute if missing before copying, which makes isSetResId true from then
     * on.
     */
    @Override
    public final void xsetResId(XmlInt resId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = (XmlInt) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[6]);
            if (target == null) target = (XmlInt) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[6]);
            target.set(resId);
        }
    }

    /**
     * Same find-or-create then copy step as xsetMinVer, applied to uniqueId.
     */
    @Override
    public final void xsetUniqueId(XmlString uniqueId) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = (XmlString) ((TypeStore) get_store()).find_attribute_user(PROPERTY_QNAME[4]);
            if (target == null) target = (XmlString) ((TypeStore) get_store()).add_attribute_user(PROPERTY_QNAME[4]);
            target.set(uniqueId);
        }
    }
}
