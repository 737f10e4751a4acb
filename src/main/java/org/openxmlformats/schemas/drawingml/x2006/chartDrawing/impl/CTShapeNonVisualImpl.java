/*
 * XMLBeans-backed binding for a chart-drawing non-visual shape element that holds two children,
 * cNvPr and cNvSpPr, each keyed by a qualified name in the chartDrawing namespace. Every accessor
 * except the setters takes the object's monitor, calls check_orphaned, and then works on the
 * shared TypeStore. add_element_user appends a fresh child, and find_element_user reads the first
 * matching child. The setters instead hand the value to generatedSetterHelperImpl.
 */
package org.openxmlformats.schemas.drawingml.x2006.chartDrawing.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.TypeStore;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chartDrawing.CTShapeNonVisual;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingProps;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingShapeProps;

import org.apache.xmlbeans.impl.values.TypeStore;

import javax.xml.namespace.QName;

public class CTShapeNonVisualImpl extends XmlComplexContentImpl implements CTShapeNonVisual {
   private static final long serialVersionUID = 1L;
   /**
    * Index 0 is cNvPr and index 1 is cNvSpPr, and every accessor picks its element by these
    * positions.
    */
   private static final QName[] PROPERTY_QNAME = new QName[]{
      new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "cNvPr"),
      new QName("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing", "cNvSpPr")
   };

   public CTShapeNonVisualImpl(SchemaType schemaType) {
      super(schemaType);
   }

   @Override
   public final CTNonVisualDrawingProps addNewCNvPr() {
      // Holding the monitor keeps this read-modify of the shared store from interleaving with
      // other threads using the same document.
      synchronized (this.monitor()) {
         this.check_orphaned();
         TypeStore store = this.get_store();
         QName qName = PROPERTY_QNAME[0];
         // Appends a new empty cNvPr child and returns it cast to its interface type, without
         // removing any existing one.
         return (CTNonVisualDrawingProps)((TypeStore)store).add_element_user(qName);
      }
   }

   @Override
   public final CTNonVisualDrawingShapeProps addNewCNvSpPr() {
      synchronized (this.monitor()) {
         this.check_orphaned();
         TypeStore store = this.get_store();
         QName qName = PROPERTY_QNAME[1];
         return (CTNonVisualDrawingShapeProps)((TypeStore)store).add_element_user(qName);
      }
   }

   @Override
   public final CTNonVisualDrawingProps getCNvPr() {
      synchronized (this.monitor()) {
         this.check_orphaned();
         TypeStore store = this.get_store();
         QName qName = PROPERTY_QNAME[0];
         // Position 0 asks for the first cNvPr child, and the result is null when the element is
         // absent.
         CTNonVisualDrawingProps props = (CTNonVisualDrawingProps)((TypeStore)store).find_element_user(qName, 0);
         if (props == null) {
            props = null;
         }

         return props;
      }
   }

   @Override
   public final CTNonVisualDrawingShapeProps getCNvSpPr() {
      synchronized (this.monitor()) {
         this.check_orphaned();
         TypeStore store = this.get_store();
         QName qName = PROPERTY_QNAME[1];
         CTNonVisualDrawingShapeProps props = (CTNonVisualDrawingShapeProps)((TypeStore)store).find_element_user(qName, 0);
         if (props == null) {
            props = null;
         }

         return props;
      }
   }

   @Override
   public final void setCNvPr(CTNonVisualDrawingProps props) {
      // Writes props into the first cNvPr slot through the shared helper.
      this.generatedSetterHelperImpl(props, PROPERTY_QNAME[0], 0, (short)1);
   }

   @Override
   public final void setCNvSpPr(CTNonVisualDrawingShapeProps props) {
      this.generatedSetterHelperImpl(props, PROPERTY_QNAME[1], 0, (short)1);
   }
}
