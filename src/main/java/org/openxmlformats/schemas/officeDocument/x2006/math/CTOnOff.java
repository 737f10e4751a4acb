/*
 * Typed XMLBeans view of a math element whose own content is just an optional val attribute
 * holding an STOnOff value. The static Factory parses or creates instances bound to the shared
 * type system. Every other member is the general XmlObject surface for navigating, serialising,
 * copying and validating the same underlying XML.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STOnOff;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface CTOnOff extends XmlObject {
   /**
    * Built from the shared TypeSystemHolder type system and a lookup handle. It must stay above
    * type, because interface fields initialise in textual order and type reads Factory while that
    * happens.
    */
   DocumentFactory<CTOnOff> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctonoff3c8ctype");
   /**
    * Resolved once, when the interface initialises, by asking Factory for its schema type.
    */
   SchemaType type = CTOnOff.Factory.getType();

   /**
    * Gives val as a plain Java value; xgetVal gives the same attribute as a schema-typed STOnOff
    * object.
    */
   Object getVal();

   STOnOff xgetVal();

   /**
    * True only when val is present in the XML, which lets callers tell an absent attribute apart
    * from one that holds a value.
    */
   boolean isSetVal();

   /**
    * The untyped setter pairs with getVal and xsetVal pairs with xgetVal; unsetVal removes the
    * attribute, so isSetVal is false afterwards.
    */
   void setVal(Object val);

   void xsetVal(STOnOff val);

   void unsetVal();

   @Override
   XmlCursor newCursor();

   @Override
   XmlObject[] selectPath(String path);

   XmlObject[] selectPath(String path, XmlOptions options);

   XmlObject[] execQuery(String query);

   XmlObject[] execQuery(String query, XmlOptions options);

   XmlObject selectAttribute(QName attributeName);

   XmlObject[] selectAttributes(QNameSet attributeNames);

   XmlObject selectAttribute(String uri, String localName);

   XMLStreamReader newXMLStreamReader();

   XMLStreamReader newXMLStreamReader(XmlOptions options);

   String xmlText();

   @Override
   String xmlText(XmlOptions options);

   InputStream newInputStream();

   InputStream newInputStream(XmlOptions options);

   Reader newReader();

   Reader newReader(XmlOptions options);

   Node newDomNode();

   Node newDomNode(XmlOptions options);

   @Override
   Node getDomNode();

   /**
    * Each save overload writes the element's XML to a different sink; the SAX form reports
    * failures as SAXException rather than IOException.
    */
   void save(File file) throws IOException;

   void save(File file, XmlOptions options) throws IOException;

   void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

   void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

   void save(OutputStream stream) throws IOException;

   void save(OutputStream stream, XmlOptions options) throws IOException;

   void save(Writer writer) throws IOException;

   void save(Writer writer, XmlOptions options) throws IOException;

   @Override
   XmlDocumentProperties documentProperties();

   @Override
   SchemaType schemaType();

   XmlObject substitute(QName name, SchemaType newType);

   XmlObject changeType(SchemaType newType);

   void dump();

   XmlObject[] selectChildren(QName elementName);

   XmlObject[] selectChildren(String uri, String localName);

   XmlObject[] selectChildren(QNameSet elementNames);

   @Override
   boolean isNil();

   void setNil();

   @Override
   XmlObject set(XmlObject source);

   XmlObject copy();

   XmlObject copy(XmlOptions options);

   @Override
   boolean valueEquals(XmlObject other);

   @Override
   int valueHashCode();

   @Override
   int compareTo(Object other);

   int compareValue(XmlObject other);

   @Override
   Object monitor();

   /**
    * Checks the content against type; the XmlOptions overload allows settings such as an error
    * listener.
    */
   boolean validate();

   boolean validate(XmlOptions options);

   @Override
   boolean isImmutable();
}
