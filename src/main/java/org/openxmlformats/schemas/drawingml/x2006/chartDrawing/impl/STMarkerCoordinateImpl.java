/*
 * Holds a marker coordinate as a schema-typed double via JavaDoubleHolderEx. The one-argument
 * constructor is the same as passing false for the complex flag.
 */
package org.openxmlformats.schemas.drawingml.x2006.chartDrawing.impl;

import org.apache.xmlbeans.SchemaType;

import org.apache.xmlbeans.impl.values.JavaDoubleHolderEx;
import org.openxmlformats.schemas.drawingml.x2006.chartDrawing.STMarkerCoordinate;

public class STMarkerCoordinateImpl extends JavaDoubleHolderEx implements STMarkerCoordinate {
   private static final long serialVersionUID = 1L;

   public STMarkerCoordinateImpl(SchemaType schemaType) {
      super(schemaType, false);
   }

   public STMarkerCoordinateImpl(SchemaType schemaType, boolean complex) {
      super(schemaType, complex);
   }
}
