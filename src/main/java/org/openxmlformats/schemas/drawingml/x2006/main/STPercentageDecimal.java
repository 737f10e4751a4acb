/*
 * Declares the XML Beans view of a schema value built on xs:int, read and written as int, long,
 * BigInteger, BigDecimal or text. The Factory resolves the schema type by its handle string in the
 * shared type system, and type is read from it. STFixedPercentageDecimal extends this interface,
 * so its instances also satisfy code written against this one. Every value accessor reads and
 * writes the same stored number.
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
import org.apache.xmlbeans.XmlInt;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

public interface STPercentageDecimal extends XmlInt {
   /**
    * Created once at interface initialization; the handle string selects this base type. A
    * subinterface that declares its own Factory hides this one.
    */
   SimpleTypeFactory Factory = new SimpleTypeFactory(TypeSystemHolder.typeSystem, "stpercentagedecimalcb78type");
   /**
    * Kept after Factory, which its initializer reads; STFixedPercentageDecimal.type is a different
    * constant that hides this one.
    */
   SchemaType type = Factory.getType();

   XmlObject changeType(SchemaType newType);

   @Override
   boolean valueEquals(XmlObject other);

   @Override
   int valueHashCode();

   @Override
   int compareTo(Object obj);

   int compareValue(XmlObject other);

   @Override
   SchemaType schemaType();

   @Override
   XmlObject[] selectPath(String path);

   XmlObject[] selectPath(String path, XmlOptions options);

   XmlObject[] execQuery(String query);

   XmlObject[] execQuery(String query, XmlOptions options);

   XmlObject selectAttribute(QName name);

   XmlObject selectAttribute(String namespaceUri, String localName);

   XmlObject[] selectAttributes(QNameSet names);

   XmlObject[] selectChildren(QName name);

   XmlObject[] selectChildren(String namespaceUri, String localName);

   XmlObject[] selectChildren(QNameSet names);

   XmlObject substitute(QName name, SchemaType newType);

   @Override
   Object monitor();

   @Override
   XmlDocumentProperties documentProperties();

   /**
    * The whole xs:int range fits, so no narrowing happens; after setIntValue(25000) this returns
    * 25000 and getStringValue returns "25000".
    */
   int getIntValue();

   void setIntValue(int value);

   @Override
   String getStringValue();

   void setStringValue(String value);

   BigInteger getBigIntegerValue();

   void setBigIntegerValue(BigInteger value);

   BigDecimal getBigDecimalValue();

   void setBigDecimalValue(BigDecimal value);

   /**
    * Returns the stored int widened to long; setLongValue accepts numbers past 2147483647 that
    * xs:int cannot hold, so validate() is what checks them.
    */
   long getLongValue();

   void setLongValue(long value);

   @Override
   XmlObject set(XmlObject source);

   /**
    * Makes a deep copy with the same type and value, detached from the document that holds this
    * one.
    */
   XmlObject copy();

   XmlObject copy(XmlOptions options);

   /**
    * Tests the value against this schema type and returns false when it does not conform.
    */
   boolean validate();

   boolean validate(XmlOptions options);

   Node newDomNode();

   Node newDomNode(XmlOptions options);

   @Override
   Node getDomNode();

   XMLStreamReader newXMLStreamReader();

   XMLStreamReader newXMLStreamReader(XmlOptions options);

   InputStream newInputStream();

   InputStream newInputStream(XmlOptions options);

   Reader newReader();

   Reader newReader(XmlOptions options);

   String xmlText();

   @Override
   String xmlText(XmlOptions options);

   void save(File file) throws IOException;

   void save(File file, XmlOptions options) throws IOException;

   void save(OutputStream stream) throws IOException;

   void save(OutputStream stream, XmlOptions options) throws IOException;

   void save(Writer writer) throws IOException;

   void save(Writer writer, XmlOptions options) throws IOException;

   void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

   void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

   void dump();

   @Override
   boolean isNil();

   /**
    * setNil marks the value as nil, and isNil reports that state.
    */
   void setNil();

   @Override
   boolean isImmutable();

   /**
    * Opens an XmlCursor positioned at this value's XML.
    */
   @Override
   XmlCursor newCursor();
}
