/*
 * Binds an XML element of type CTControlPr to an XmlBeans store, exposing one child element,
 * anchor, and fifteen attributes through typed accessors. Each accessor looks up, adds or removes
 * a node in the TypeStore returned by get_store, keyed by an entry of PROPERTY_QNAME; that store
 * is the only state the methods share. Plain getters and setters convert the stored text to and
 * from String or boolean, while the xget and xset variants work with schema-typed value objects.
 * When the boolean attributes or cf are absent, their getters fall back to the schema default, so
 * isSet reports what is present in the XML rather than the value a getter returns.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main.impl;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;

import org.apache.xmlbeans.impl.values.TypeStore;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.relationships.STRelationshipId;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControlPr;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTObjectAnchor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

/**
 * Every method here is final, and each attribute is reached through six method shapes: get, xget,
 * isSet, set, xset and unset. Each shape is keyed by a fixed index into PROPERTY_QNAME.
 */
public class CTControlPrImpl extends XmlComplexContentImpl implements CTControlPr {
   /**
    * Fixed serialization version; the class declares no instance fields of its own.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Names of every property, in a fixed order that the methods index directly. Index 0 is the
    * anchor child element in the spreadsheetml namespace. Indexes 1 to 9 are the boolean
    * attributes locked through autoPict, 10 to 14 are the string attributes macro, altText,
    * linkedCell, listFillRange and cf, and 15 is id in the relationships namespace. Indexes 1 to
    * 14 use an empty namespace, so they match only attributes in no namespace. Reordering this
    * array redirects every accessor that uses a shifted index.
    */
   private static final QName[] PROPERTY_QNAME = new QName[]{
      new QName("http://schemas.openxmlformats.org/spreadsheetml/2006/main", "anchor"),
      new QName("", "locked"),
      new QName("", "defaultSize"),
      new QName("", "print"),
      new QName("", "disabled"),
      new QName("", "recalcAlways"),
      new QName("", "uiObject"),
      new QName("", "autoFill"),
      new QName("", "autoLine"),
      new QName("", "autoPict"),
      new QName("", "macro"),
      new QName("", "altText"),
      new QName("", "linkedCell"),
      new QName("", "listFillRange"),
      new QName("", "cf"),
      new QName("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "id")
   };

   /**
    * Passes the schema type to XmlComplexContentImpl; the class adds no instance fields, so all
    * state lives in the store reached through get_store.
    */
   public CTControlPrImpl(SchemaType sType) {
      super(sType);
   }

   /**
    * Appends a new, empty anchor child element to the store and returns it as a live
    * CTObjectAnchor, so values set on the result change this element's content directly.
    */
   @Override
   public final CTObjectAnchor addNewAnchor() {
      // Holding the monitor makes each lookup and read or write one step against other threads
      // that share the store. check_orphaned stops the call before any store access once this
      // object is no longer attached to a document. Every accessor except setAnchor repeats this
      // pattern.
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         return (CTObjectAnchor)((TypeStore)store).add_element_user(PROPERTY_QNAME[0]);
      }
   }

   /**
    * Returns the altText text, or null when the attribute is missing. Unlike the boolean getters
    * and getCf, it has no schema-default lookup, so a missing altText never turns into a default
    * string.
    */
   @Override
   public final String getAltText() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         // find_attribute_user yields the live attribute value or null; the cast to SimpleValue
         // gives access to getStringValue whatever the attribute's schema type.
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[11]);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Reads the first anchor child, at position 0; when the element has no anchor child, the lookup
    * gives null and that null is returned unchanged.
    */
   @Override
   public final CTObjectAnchor getAnchor() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         CTObjectAnchor target = (CTObjectAnchor)((TypeStore)store).find_element_user(PROPERTY_QNAME[0], 0);
         if (target == null) {
            return null;
         }
         else {
            return target;
         } 
      }
   }

   /**
    * Resolves autoFill in three steps: the stored value, else the default the schema type
    * declares, else false. Example: on an element written without autoFill, find_attribute_user
    * returns null, so get_default_attribute_value is asked; if it also yields null, the method
    * returns false.
    */
   @Override
   public final boolean getAutoFill() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[7]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[7]);
         } 
         // This null check covers an attribute that is both absent and without a schema default,
         // turning it into false instead of a NullPointerException.
         return target == null ? false : target.getBooleanValue();
      }
   }

   @Override
   public final boolean getAutoLine() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[8]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[8]);
         } 
         return target == null ? false : target.getBooleanValue();
      }
   }

   @Override
   public final boolean getAutoPict() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[9]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[9]);
         } 
         return target == null ? false : target.getBooleanValue();
      }
   }

   /**
    * Same three-step lookup as the boolean getters, but for text: the stored cf value, else its
    * schema default, else null. Because of this fallback, getCf can return text while isSetCf
    * returns false.
    */
   @Override
   public final String getCf() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[14]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[14]);
         } 
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public final boolean getDefaultSize() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[2]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[2]);
         } 
         return target == null ? false : target.getBooleanValue();
      }
   }

   /**
    * Reads index 4 the same way as getAutoFill, so a missing disabled attribute reads as its
    * schema default, or false.
    */
   @Override
   public final boolean getDisabled() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[4]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[4]);
         } 
         return target == null ? false : target.getBooleanValue();
      }
   }

   /**
    * Reads id under the relationships namespace (index 15), so an id attribute in no namespace is
    * not matched. Returns null when absent, with no default lookup.
    */
   @Override
   public final String getId() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[15]);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Returns the linkedCell content as text; the typed STFormula form comes from xgetLinkedCell.
    * Null when the attribute is absent.
    */
   @Override
   public final String getLinkedCell() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[12]);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public final String getListFillRange() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[13]);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Example of the default path: if locked is written as false, this returns false from the
    * stored value. If locked is missing, the schema default for index 1 decides, and only when
    * that default is also missing does it return false.
    */
   @Override
   public final boolean getLocked() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[1]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[1]);
         } 
         return target == null ? false : target.getBooleanValue();
      }
   }

   /**
    * Returns the macro text, or null when absent; like the other string attributes except cf, it
    * has no default fallback.
    */
   @Override
   public final String getMacro() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[10]);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public final boolean getPrint() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[3]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[3]);
         } 
         return target == null ? false : target.getBooleanValue();
      }
   }

   /**
    * recalcAlways at index 5 uses the shared boolean lookup: stored value, then schema default,
    * then false.
    */
   @Override
   public final boolean getRecalcAlways() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[5]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[5]);
         } 
         return target == null ? false : target.getBooleanValue();
      }
   }

   /**
    * Index 6; follows the same stored, default, false order as the other eight boolean getters.
    */
   @Override
   public final boolean getUiObject() {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[6]);
         if (target == null) {
            target = (SimpleValue)this.get_default_attribute_value(PROPERTY_QNAME[6]);
         } 
         return target == null ? false : target.getBooleanValue();
      }
   }

   /**
    * Reports only whether altText is present on the element, whatever its text.
    */
   @Override
   public final boolean isSetAltText() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[11]) != null;
      }
   }

   /**
    * Tests presence, not value. With autoFill missing, getAutoFill may still return a true
    * default, yet this returns false; after setAutoFill(false), this returns true.
    */
   @Override
   public final boolean isSetAutoFill() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[7]) != null;
      }
   }

   @Override
   public final boolean isSetAutoLine() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[8]) != null;
      }
   }

   @Override
   public final boolean isSetAutoPict() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[9]) != null;
      }
   }

   /**
    * Presence test for cf; getCf can still report a default value when this returns false.
    */
   @Override
   public final boolean isSetCf() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[14]) != null;
      }
   }

   @Override
   public final boolean isSetDefaultSize() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[2]) != null;
      }
   }

   @Override
   public final boolean isSetDisabled() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[4]) != null;
      }
   }

   /**
    * Looks up id by its relationships-namespace name, so it agrees with getId and setId on which
    * attribute counts.
    */
   @Override
   public final boolean isSetId() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[15]) != null;
      }
   }

   @Override
   public final boolean isSetLinkedCell() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[12]) != null;
      }
   }

   /**
    * Presence test for listFillRange at index 13, independent of its text.
    */
   @Override
   public final boolean isSetListFillRange() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[13]) != null;
      }
   }

   @Override
   public final boolean isSetLocked() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[1]) != null;
      }
   }

   @Override
   public final boolean isSetMacro() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[10]) != null;
      }
   }

   @Override
   public final boolean isSetPrint() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[3]) != null;
      }
   }

   @Override
   public final boolean isSetRecalcAlways() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[5]) != null;
      }
   }

   @Override
   public final boolean isSetUiObject() {
      synchronized (monitor()) {
         check_orphaned();
         return ((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[6]) != null;
      }
   }

   /**
    * Finds the altText attribute and creates it only when missing, so repeated calls overwrite one
    * attribute rather than adding duplicates. The value is written as text through setStringValue.
    */
   @Override
   public final void setAltText(String altText) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[11]);
         if (target == null) {
            // add_attribute_user creates the attribute node in the store; without this branch, the
            // first write would call setStringValue on null.
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[11]);
         } 
         target.setStringValue(altText);
      }
   }

   /**
    * Delegates to the base-class helper, passing the anchor name, position 0 and a fixed mode
    * argument. Unlike the other accessors, it takes no monitor and calls no check_orphaned in this
    * method.
    */
   @Override
   public final void setAnchor(CTObjectAnchor anchor) {
      this.generatedSetterHelperImpl(anchor, PROPERTY_QNAME[0], 0, (short)1);
   }

   /**
    * Writes autoFill explicitly, adding the attribute when absent. Afterwards isSetAutoFill is
    * true even if the value written equals the schema default, so the attribute then appears in
    * the XML.
    */
   @Override
   public final void setAutoFill(boolean autoFill) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[7]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[7]);
         } 
         target.setBooleanValue(autoFill);
      }
   }

   @Override
   public final void setAutoLine(boolean autoLine) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[8]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[8]);
         } 
         target.setBooleanValue(autoLine);
      }
   }

   @Override
   public final void setAutoPict(boolean autoPict) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[9]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[9]);
         } 
         target.setBooleanValue(autoPict);
      }
   }

   /**
    * Writes cf as text through the same find-or-add path; once written, getCf returns this stored
    * value and no longer consults the schema default.
    */
   @Override
   public final void setCf(String cf) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[14]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[14]);
         } 
         target.setStringValue(cf);
      }
   }

   @Override
   public final void setDefaultSize(boolean defaultSize) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[2]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[2]);
         } 
         target.setBooleanValue(defaultSize);
      }
   }

   @Override
   public final void setDisabled(boolean disabled) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[4]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[4]);
         } 
         target.setBooleanValue(disabled);
      }
   }

   /**
    * Writes id under the relationships namespace, creating the attribute on first use; the text is
    * stored through setStringValue.
    */
   @Override
   public final void setId(String id) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[15]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[15]);
         } 
         target.setStringValue(id);
      }
   }

   /**
    * Stores linkedCell from plain text through the find-or-add path; xsetLinkedCell writes it from
    * a typed STFormula instead.
    */
   @Override
   public final void setLinkedCell(String linkedCell) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[12]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[12]);
         } 
         target.setStringValue(linkedCell);
      }
   }

   @Override
   public final void setListFillRange(String listFillRange) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[13]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[13]);
         } 
         target.setStringValue(listFillRange);
      }
   }

   /**
    * Find-or-add at index 1: calling setLocked twice leaves one attribute holding the second
    * value.
    */
   @Override
   public final void setLocked(boolean locked) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[1]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[1]);
         } 
         target.setBooleanValue(locked);
      }
   }

   @Override
   public final void setMacro(String macro) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[10]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[10]);
         } 
         target.setStringValue(macro);
      }
   }

   @Override
   public final void setPrint(boolean print) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[3]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[3]);
         } 
         target.setBooleanValue(print);
      }
   }

   @Override
   public final void setRecalcAlways(boolean recalcAlways) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[5]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[5]);
         } 
         target.setBooleanValue(recalcAlways);
      }
   }

   @Override
   public final void setUiObject(boolean uiObject) {
      synchronized (monitor()) {
         check_orphaned();
         TypeStore store = this.get_store();
         SimpleValue target = (SimpleValue)((TypeStore)store).find_attribute_user(PROPERTY_QNAME[6]);
         if (target == null) {
            target = (SimpleValue)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[6]);
         } 
         target.setBooleanValue(uiObject);
      }
   }

   /**
    * Removes altText from the element; afterwards getAltText and xgetAltText return null, and
    * isSetAltText returns false.
    */
   @Override
   public final void unsetAltText() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[11]);
      }
   }

   /**
    * Removes autoFill so the getters fall back again: getAutoFill returns the schema default or
    * false, and isSetAutoFill returns false.
    */
   @Override
   public final void unsetAutoFill() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[7]);
      }
   }

   @Override
   public final void unsetAutoLine() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[8]);
      }
   }

   @Override
   public final void unsetAutoPict() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[9]);
      }
   }

   /**
    * After this, getCf reports the schema default for cf, or null if there is none.
    */
   @Override
   public final void unsetCf() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[14]);
      }
   }

   @Override
   public final void unsetDefaultSize() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[2]);
      }
   }

   @Override
   public final void unsetDisabled() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[4]);
      }
   }

   /**
    * Removes the relationships-namespace id; getId then returns null, since id has no default
    * lookup.
    */
   @Override
   public final void unsetId() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[15]);
      }
   }

   @Override
   public final void unsetLinkedCell() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[12]);
      }
   }

   @Override
   public final void unsetListFillRange() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[13]);
      }
   }

   @Override
   public final void unsetLocked() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[1]);
      }
   }

   @Override
   public final void unsetMacro() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[10]);
      }
   }

   @Override
   public final void unsetPrint() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[3]);
      }
   }

   @Override
   public final void unsetRecalcAlways() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[5]);
      }
   }

   @Override
   public final void unsetUiObject() {
      synchronized (monitor()) {
         check_orphaned();
         ((TypeStore)this.get_store()).remove_attribute(PROPERTY_QNAME[6]);
      }
   }

   /**
    * Returns the stored altText as a typed STXstring, or null when absent. No default is
    * consulted, matching getAltText.
    */
   @Override
   public final STXstring xgetAltText() {
      synchronized (monitor()) {
         check_orphaned();
         return (STXstring)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[11]);
      }
   }

   /**
    * Typed counterpart of getAutoFill: returns the stored XmlBoolean, else the schema default
    * value object. It returns null only when both are missing, a case getAutoFill turns into
    * false.
    */
   @Override
   public final XmlBoolean xgetAutoFill() {
      synchronized (monitor()) {
         check_orphaned();
         XmlBoolean target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[7]);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(PROPERTY_QNAME[7]);
         } 
         return target;
      }
   }

   @Override
   public final XmlBoolean xgetAutoLine() {
      synchronized (monitor()) {
         check_orphaned();
         XmlBoolean target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[8]);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(PROPERTY_QNAME[8]);
         } 
         return target;
      }
   }

   @Override
   public final XmlBoolean xgetAutoPict() {
      synchronized (monitor()) {
         check_orphaned();
         XmlBoolean target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[9]);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(PROPERTY_QNAME[9]);
         } 
         return target;
      }
   }

   /**
    * Returns the stored cf as an STXstring, else the schema default value object, else null.
    */
   @Override
   public final STXstring xgetCf() {
      synchronized (monitor()) {
         check_orphaned();
         STXstring target = (STXstring)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[14]);
         if (target == null) {
            target = (STXstring)this.get_default_attribute_value(PROPERTY_QNAME[14]);
         } 
         return target;
      }
   }

   /**
    * Typed defaultSize at index 2; returns the default value object when the attribute is missing.
    */
   @Override
   public final XmlBoolean xgetDefaultSize() {
      synchronized (monitor()) {
         check_orphaned();
         XmlBoolean target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[2]);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(PROPERTY_QNAME[2]);
         } 
         return target;
      }
   }

   @Override
   public final XmlBoolean xgetDisabled() {
      synchronized (monitor()) {
         check_orphaned();
         XmlBoolean target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[4]);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(PROPERTY_QNAME[4]);
         } 
         return target;
      }
   }

   /**
    * Returns id typed as STRelationshipId, or null when the attribute is absent.
    */
   @Override
   public final STRelationshipId xgetId() {
      synchronized (monitor()) {
         check_orphaned();
         return (STRelationshipId)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[15]);
      }
   }

   /**
    * Gives linkedCell as an STFormula value object instead of text, or null when absent;
    * getLinkedCell reads the same attribute.
    */
   @Override
   public final STFormula xgetLinkedCell() {
      synchronized (monitor()) {
         check_orphaned();
         return (STFormula)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[12]);
      }
   }

   @Override
   public final STFormula xgetListFillRange() {
      synchronized (monitor()) {
         check_orphaned();
         return (STFormula)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[13]);
      }
   }

   @Override
   public final XmlBoolean xgetLocked() {
      synchronized (monitor()) {
         check_orphaned();
         XmlBoolean target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[1]);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(PROPERTY_QNAME[1]);
         } 
         return target;
      }
   }

   /**
    * Same pattern for macro at index 10, typed as STFormula, with no default lookup.
    */
   @Override
   public final STFormula xgetMacro() {
      synchronized (monitor()) {
         check_orphaned();
         return (STFormula)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[10]);
      }
   }

   @Override
   public final XmlBoolean xgetPrint() {
      synchronized (monitor()) {
         check_orphaned();
         XmlBoolean target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[3]);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(PROPERTY_QNAME[3]);
         } 
         return target;
      }
   }

   @Override
   public final XmlBoolean xgetRecalcAlways() {
      synchronized (monitor()) {
         check_orphaned();
         XmlBoolean target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[5]);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(PROPERTY_QNAME[5]);
         } 
         return target;
      }
   }

   @Override
   public final XmlBoolean xgetUiObject() {
      synchronized (monitor()) {
         check_orphaned();
         XmlBoolean target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[6]);
         if (target == null) {
            target = (XmlBoolean)this.get_default_attribute_value(PROPERTY_QNAME[6]);
         } 
         return target;
      }
   }

   /**
    * Copies the content of the given STXstring into the stored altText through set, creating the
    * attribute first if needed. The passed object is not inserted itself, so later changes to it
    * do not reach this element.
    */
   @Override
   public final void xsetAltText(STXstring altText) {
      synchronized (monitor()) {
         check_orphaned();
         STXstring target = (STXstring)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[11]);
         if (target == null) {
            target = (STXstring)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[11]);
         } 
         target.set(altText);
      }
   }

   /**
    * target is declared as XmlObject but filled through XmlBoolean casts; set copies the given
    * value into the stored autoFill attribute, and isSetAutoFill is true afterwards.
    */
   @Override
   public final void xsetAutoFill(XmlBoolean autoFill) {
      synchronized (monitor()) {
         check_orphaned();
         XmlObject target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[7]);
         if (target == null) {
            target = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[7]);
         } 
         target.set(autoFill);
      }
   }

   @Override
   public final void xsetAutoLine(XmlBoolean autoLine) {
      synchronized (monitor()) {
         check_orphaned();
         XmlObject target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[8]);
         if (target == null) {
            target = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[8]);
         } 
         target.set(autoLine);
      }
   }

   @Override
   public final void xsetAutoPict(XmlBoolean autoPict) {
      synchronized (monitor()) {
         check_orphaned();
         XmlObject target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[9]);
         if (target == null) {
            target = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[9]);
         } 
         target.set(autoPict);
      }
   }

   /**
    * Copies the given STXstring into cf, creating the attribute on first use; after this, xgetCf
    * returns the stored object rather than the default.
    */
   @Override
   public final void xsetCf(STXstring cf) {
      synchronized (monitor()) {
         check_orphaned();
         STXstring target = (STXstring)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[14]);
         if (target == null) {
            target = (STXstring)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[14]);
         } 
         target.set(cf);
      }
   }

   @Override
   public final void xsetDefaultSize(XmlBoolean defaultSize) {
      synchronized (monitor()) {
         check_orphaned();
         XmlObject target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[2]);
         if (target == null) {
            target = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[2]);
         } 
         target.set(defaultSize);
      }
   }

   @Override
   public final void xsetDisabled(XmlBoolean disabled) {
      synchronized (monitor()) {
         check_orphaned();
         XmlObject target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[4]);
         if (target == null) {
            target = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[4]);
         } 
         target.set(disabled);
      }
   }

   /**
    * Copies the given STRelationshipId value into id, creating the attribute under the
    * relationships namespace when absent.
    */
   @Override
   public final void xsetId(STRelationshipId id) {
      synchronized (monitor()) {
         check_orphaned();
         STRelationshipId target = (STRelationshipId)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[15]);
         if (target == null) {
            target = (STRelationshipId)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[15]);
         } 
         target.set(id);
      }
   }

   /**
    * Copies an STFormula into linkedCell; xgetLinkedCell and getLinkedCell then read that stored
    * value.
    */
   @Override
   public final void xsetLinkedCell(STFormula linkedCell) {
      synchronized (monitor()) {
         check_orphaned();
         STFormula target = (STFormula)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[12]);
         if (target == null) {
            target = (STFormula)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[12]);
         } 
         target.set(linkedCell);
      }
   }

   @Override
   public final void xsetListFillRange(STFormula listFillRange) {
      synchronized (monitor()) {
         check_orphaned();
         STFormula target = (STFormula)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[13]);
         if (target == null) {
            target = (STFormula)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[13]);
         } 
         target.set(listFillRange);
      }
   }

   @Override
   public final void xsetLocked(XmlBoolean locked) {
      synchronized (monitor()) {
         check_orphaned();
         XmlObject target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[1]);
         if (target == null) {
            target = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[1]);
         } 
         target.set(locked);
      }
   }

   /**
    * Copies an STFormula into macro at index 10, adding the attribute when it is absent.
    */
   @Override
   public final void xsetMacro(STFormula macro) {
      synchronized (monitor()) {
         check_orphaned();
         STFormula target = (STFormula)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[10]);
         if (target == null) {
            target = (STFormula)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[10]);
         } 
         target.set(macro);
      }
   }

   @Override
   public final void xsetPrint(XmlBoolean print) {
      synchronized (monitor()) {
         check_orphaned();
         XmlObject target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[3]);
         if (target == null) {
            target = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[3]);
         } 
         target.set(print);
      }
   }

   @Override
   public final void xsetRecalcAlways(XmlBoolean recalcAlways) {
      synchronized (monitor()) {
         check_orphaned();
         XmlObject target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[5]);
         if (target == null) {
            target = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[5]);
         } 
         target.set(recalcAlways);
      }
   }

   /**
    * Last of the xset methods, at index 6. Like the others, it leaves the attribute present, so
    * unsetUiObject is needed for getUiObject to report the schema default again.
    */
   @Override
   public final void xsetUiObject(XmlBoolean uiObject) {
      synchronized (monitor()) {
         check_orphaned();
         XmlObject target = (XmlBoolean)((TypeStore)this.get_store()).find_attribute_user(PROPERTY_QNAME[6]);
         if (target == null) {
            target = (XmlBoolean)((TypeStore)this.get_store()).add_attribute_user(PROPERTY_QNAME[6]);
         } 
         target.set(uiObject);
      }
   }
}
