/*
 * Gives typed read and write access to a shared-user XML element held in an XmlBeans store: an
 * optional extLst child element plus guid, name, id and dateTime attributes. Every accessor except
 * setExtLst takes the object's monitor lock and calls check_orphaned before touching the store, so
 * those reads and writes on one instance are serialized. Getters look up the child or attribute by
 * the QName constants and return null (or 0 for id) when it is absent. Setters find the existing
 * attribute and add one first if it is missing, so repeated sets overwrite one attribute instead
 * of adding more. The plain get/set pairs convert through Java types, while the x-prefixed pairs
 * work on the schema-typed XmlBeans values.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main.impl;

import java.util.Calendar;

import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExtensionList;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSharedUser;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTSharedUserImpl extends XmlComplexContentImpl implements CTSharedUser
{
    private static final long serialVersionUID = 1L;
    /**
     * QName keys used to look up the child element and the attributes in the store; all are final
     * and assigned once in the static block at the end of the class.
     */
    private static final QName EXTLST$0;
    private static final QName GUID$2;
    private static final QName NAME$4;
    private static final QName ID$6;
    private static final QName DATETIME$8;
    
    /**
     * The schema type is handed to the superclass, which ties this instance to its XML type; no
     * store content is created here.
     */
    public CTSharedUserImpl(final SchemaType type) {
        super(type);
    }
    
    @Override
    public final CTExtensionList getExtLst() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Index 0 picks the first extLst child; when there is none the store lookup gives
            // null, which callers see as an absent extension list.
            final CTExtensionList target = (CTExtensionList)((TypeStore)this.get_store()).find_element_user(CTSharedUserImpl.EXTLST$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    @Override
    public final boolean isSetExtLst() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Presence is a count test, so any nonzero number of extLst children reports true.
            return ((TypeStore)this.get_store()).count_elements(CTSharedUserImpl.EXTLST$0) != 0;
        }
    }
    
    @Override
    public final void setExtLst(final CTExtensionList extLst) {
        // Delegates to the shared setter helper at index 0, the same position getExtLst and
        // unsetExtLst use; this method takes no lock and does no orphan check itself.
        this.generatedSetterHelperImpl(extLst, CTSharedUserImpl.EXTLST$0, 0, (short)1);
    }
    
    @Override
    public final CTExtensionList addNewExtLst() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Adds a new empty extLst child and returns it for the caller to fill; no check is
            // made here for an existing one, so isSetExtLst can be consulted first.
            return (CTExtensionList)((TypeStore)this.get_store()).add_element_user(CTSharedUserImpl.EXTLST$0);
        }
    }
    
    @Override
    public final void unsetExtLst() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ((TypeStore)this.get_store()).remove_element(CTSharedUserImpl.EXTLST$0, 0);
        }
    }
    
    @Override
    public final String getGuid() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.GUID$2);
            // An absent guid attribute yields null; otherwise its text is returned through
            // getStringValue.
            return (target == null) ? null : target.getStringValue();
        }
    }
    
    @Override
    public final STGuid xgetGuid() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Returns the schema-typed attribute node, or null when the guid attribute is absent.
            return (STGuid)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.GUID$2);
        }
    }
    
    @Override
    public final void setGuid(final String guid) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Find-or-add: reuse the existing guid attribute when present so a second call
            // overwrites it instead of adding another.
            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.GUID$2);
            if (target == null) {
                target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTSharedUserImpl.GUID$2);
            }
            target.setStringValue(guid);
        }
    }
    
    @Override
    public final void xsetGuid(final STGuid guid) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Same find-or-add step as setGuid, but the value is assigned through the typed set
            // call rather than as text.
            STGuid target = (STGuid)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.GUID$2);
            if (target == null) {
                target = (STGuid)((TypeStore)this.get_store()).add_attribute_user(CTSharedUserImpl.GUID$2);
            }
            target.set(guid);
        }
    }
    
    @Override
    public final String getName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.NAME$4);
            // Null when the name attribute is missing, the same convention as getGuid.
            return (target == null) ? null : target.getStringValue();
        }
    }
    
    @Override
    public final STXstring xgetName() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STXstring)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.NAME$4);
        }
    }
    
    @Override
    public final void setName(final String name) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Find-or-add keeps a single name attribute; a missing one is created before the text
            // is written.
            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.NAME$4);
            if (target == null) {
                target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTSharedUserImpl.NAME$4);
            }
            target.setStringValue(name);
        }
    }
    
    @Override
    public final void xsetName(final STXstring name) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STXstring target = (STXstring)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.NAME$4);
            if (target == null) {
                target = (STXstring)((TypeStore)this.get_store()).add_attribute_user(CTSharedUserImpl.NAME$4);
            }
            target.set(name);
        }
    }
    
    @Override
    public final int getId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.ID$6);
            // A missing id attribute reads as 0, so an explicit id of 0 and no id at all look the
            // same here; xgetId returns null when absent and can tell them apart.
            return (target == null) ? 0 : target.getIntValue();
        }
    }
    
    @Override
    public final XmlInt xgetId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlInt)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.ID$6);
        }
    }
    
    @Override
    public final void setId(final int id) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Creates the id attribute on first use, then stores the int through setIntValue; for
            // example setId(7) on an element with no id adds the attribute holding 7.
            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.ID$6);
            if (target == null) {
                target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTSharedUserImpl.ID$6);
            }
            target.setIntValue(id);
        }
    }
    
    @Override
    public final void xsetId(final XmlInt id) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Same find-or-add as setId, with the value assigned from the typed XmlInt.
            XmlInt target = (XmlInt)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.ID$6);
            if (target == null) {
                target = (XmlInt)((TypeStore)this.get_store()).add_attribute_user(CTSharedUserImpl.ID$6);
            }
            target.set(id);
        }
    }
    
    @Override
    public final Calendar getDateTime() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            final SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.DATETIME$8);
            // Absent dateTime gives null; otherwise getCalendarValue converts the attribute's
            // value into a Calendar.
            return (target == null) ? null : target.getCalendarValue();
        }
    }
    
    @Override
    public final XmlDateTime xgetDateTime() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlDateTime)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.DATETIME$8);
        }
    }
    
    @Override
    public final void setDateTime(final Calendar dateTime) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Find-or-add, then setCalendarValue writes the Calendar as the attribute's value.
            SimpleValue target = (SimpleValue)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.DATETIME$8);
            if (target == null) {
                target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(CTSharedUserImpl.DATETIME$8);
            }
            target.setCalendarValue(dateTime);
        }
    }
    
    @Override
    public final void xsetDateTime(final XmlDateTime dateTime) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            // Same find-or-add as setDateTime, with the value assigned from the typed XmlDateTime.
            XmlDateTime target = (XmlDateTime)((TypeStore)this.get_store()).find_attribute_user(CTSharedUserImpl.DATETIME$8);
            if (target == null) {
                target = (XmlDateTime)((TypeStore)this.get_store()).add_attribute_user(CTSharedUserImpl.DATETIME$8);
            }
            target.set(dateTime);
        }
    }
    
    static {
        // extLst is a child element in the spreadsheetml namespace, while the four attributes use
        // the empty namespace, meaning unqualified attribute names.
        EXTLST$0 = new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "extLst");
        GUID$2 = new QName("", "guid");
        NAME$4 = new QName("", "name");
        ID$6 = new QName("", "id");
        DATETIME$8 = new QName("", "dateTime");
    }
}
