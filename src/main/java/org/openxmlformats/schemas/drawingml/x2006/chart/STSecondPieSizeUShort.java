/*
 * Declares the XML Beans view of a schema value built on xs:unsignedShort, so a number in a chart
 * document can be read or written as int, long, BigInteger, BigDecimal or text. The Factory looks
 * up the schema type by its handle string in the shared type system, and the constant type is read
 * from that factory. The value methods then act on instances bound to that type. Every accessor
 * pair reads and writes one stored number, so a value set through one form is seen by the getters
 * of the others.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart;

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
import org.apache.xmlbeans.XmlUnsignedShort;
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

public interface STSecondPieSizeUShort extends XmlUnsignedShort {
   /**
    * Factory is created once, when the interface is initialized, from the TypeSystemHolder type
    * system, and the handle string is the key that selects this schema type in it.
    */
   SimpleTypeFactory Factory = new SimpleTypeFactory(TypeSystemHolder.typeSystem, "stsecondpiesizeushort6af6type");
   /**
    * type must stay declared after Factory, because its initializer reads Factory and a reference
    * ahead of the declaration would not compile.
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
    * An int holds the whole xs:unsignedShort range of 0 to 65535, so no narrowing happens here;
    * for example, after setIntValue(300) this returns 300 and getStringValue returns "300".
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

   long getLongValue();

   /**
    * The long parameter is far wider than the value space, so a number such as 70000 lies outside
    * 0..65535; use validate() to check a stored value against the type.
    */
   void setLongValue(long value);

   @Override
   XmlObject set(XmlObject source);

   XmlObject copy();

   XmlObject copy(XmlOptions options);

   /**
    * Checks the current value against schemaType(), including the unsignedShort bounds, and
    * reports a mismatch by returning false rather than by throwing.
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

   @Override
   XmlCursor newCursor();
}
