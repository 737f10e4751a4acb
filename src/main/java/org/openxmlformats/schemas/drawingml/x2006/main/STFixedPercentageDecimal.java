/*
 * Declares the XML Beans view of a schema value derived from STPercentageDecimal, and through it
 * from xs:int. An instance can therefore be passed wherever STPercentageDecimal or XmlInt is
 * expected. Every member other than the two constants re-declares an inherited method, which is
 * why each one carries @Override, and the value accessors share one stored int with the parent's
 * forms. The interface keeps its own Factory and type, which hide the parent's fields of the same
 * names, so code must name STFixedPercentageDecimal.type to get the derived schema type.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

public interface STFixedPercentageDecimal extends STPercentageDecimal {
   /**
    * This Factory hides STPercentageDecimal.Factory, and its handle string selects the derived
    * type rather than the base.
    */
   SimpleTypeFactory Factory = new SimpleTypeFactory(TypeSystemHolder.typeSystem, "stfixedpercentagedecimal1deetype");
   /**
    * Hides STPercentageDecimal.type; comparing an instance's schemaType() with this constant tells
    * the derived type apart from its base. It must stay after Factory, which its initializer
    * reads.
    */
   SchemaType type = Factory.getType();

   @Override
   XmlObject changeType(SchemaType newType);

   @Override
   boolean valueEquals(XmlObject other);

   @Override
   int valueHashCode();

   @Override
   int compareTo(Object obj);

   /**
    * Compares by numeric value rather than by object identity, so a derived value of 500 and a
    * base value of 500 compare as equal.
    */
   @Override
   int compareValue(XmlObject other);

   @Override
   SchemaType schemaType();

   @Override
   XmlObject[] selectPath(String path);

   @Override
   XmlObject[] selectPath(String path, XmlOptions options);

   @Override
   XmlObject[] execQuery(String query);

   @Override
   XmlObject[] execQuery(String query, XmlOptions options);

   @Override
   XmlObject selectAttribute(QName name);

   @Override
   XmlObject selectAttribute(String namespaceUri, String localName);

   @Override
   XmlObject[] selectAttributes(QNameSet names);

   @Override
   XmlObject[] selectChildren(QName name);

   @Override
   XmlObject[] selectChildren(String namespaceUri, String localName);

   @Override
   XmlObject[] selectChildren(QNameSet names);

   @Override
   XmlObject substitute(QName name, SchemaType newType);

   @Override
   Object monitor();

   @Override
   XmlDocumentProperties documentProperties();

   /**
    * Returns the same int the parent's accessor would return; a stored 50000 reads as 50000 here
    * and as "50000" from getStringValue.
    */
   @Override
   int getIntValue();

   @Override
   void setIntValue(int value);

   @Override
   String getStringValue();

   @Override
   void setStringValue(String value);

   @Override
   BigInteger getBigIntegerValue();

   @Override
   void setBigIntegerValue(BigInteger value);

   @Override
   BigDecimal getBigDecimalValue();

   @Override
   void setBigDecimalValue(BigDecimal value);

   @Override
   long getLongValue();

   @Override
   void setLongValue(long value);

   /**
    * Copies the value of source into this object and returns the resulting object. The signature
    * accepts any XmlObject, so a value from the base type can arrive here, and validate() is what
    * checks it against this type.
    */
   @Override
   XmlObject set(XmlObject source);

   @Override
   XmlObject copy();

   @Override
   XmlObject copy(XmlOptions options);

   /**
    * Validates against this derived type, so a value that passes for STPercentageDecimal can still
    * fail here if the derived type adds tighter bounds.
    */
   @Override
   boolean validate();

   @Override
   boolean validate(XmlOptions options);

   @Override
   Node newDomNode();

   @Override
   Node newDomNode(XmlOptions options);

   @Override
   Node getDomNode();

   @Override
   XMLStreamReader newXMLStreamReader();

   @Override
   XMLStreamReader newXMLStreamReader(XmlOptions options);

   @Override
   InputStream newInputStream();

   @Override
   InputStream newInputStream(XmlOptions options);

   @Override
   Reader newReader();

   @Override
   Reader newReader(XmlOptions options);

   @Override
   String xmlText();

   @Override
   String xmlText(XmlOptions options);

   @Override
   void save(File file) throws IOException;

   @Override
   void save(File file, XmlOptions options) throws IOException;

   @Override
   void save(OutputStream stream) throws IOException;

   @Override
   void save(OutputStream stream, XmlOptions options) throws IOException;

   @Override
   void save(Writer writer) throws IOException;

   @Override
   void save(Writer writer, XmlOptions options) throws IOException;

   @Override
   void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

   @Override
   void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

   @Override
   void dump();

   @Override
   boolean isNil();

   /**
    * setNil marks the value as nil, and isNil reports that state.
    */
   @Override
   void setNil();

   @Override
   boolean isImmutable();

   /**
    * Opens an XmlCursor positioned at this value's XML.
    */
   @Override
   XmlCursor newCursor();
}
