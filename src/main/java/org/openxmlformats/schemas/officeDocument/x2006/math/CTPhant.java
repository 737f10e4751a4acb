/*
 * Typed XMLBeans view of a math element made of an optional phantPr properties child and a
 * required e child of type CTOMathArg. Factory creates or parses instances, and the child
 * accessors edit the underlying XML in place. The remaining XmlObject members query, serialise,
 * copy and validate that same XML.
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
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface CTPhant extends XmlObject {
   /**
    * Must stay above type, since interface fields initialise in order and type reads Factory
    * during that step.
    */
   DocumentFactory<CTPhant> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctphant234dtype");
   SchemaType type = CTPhant.Factory.getType();

   CTPhantPr getPhantPr();

   /**
    * Only phantPr has isSet and unset methods, matching its optional place in the content model; e
    * has neither because it is required.
    */
   boolean isSetPhantPr();

   void setPhantPr(CTPhantPr phantPr);

   /**
    * Inserts a new, empty phantPr child and returns it so the caller can fill it in, as an
    * alternative to passing a finished object to setPhantPr.
    */
   CTPhantPr addNewPhantPr();

   void unsetPhantPr();

   CTOMathArg getE();

   void setE(CTOMathArg e);

   /**
    * Same pattern for the required e child: it creates the CTOMathArg in place and returns it for
    * filling in.
    */
   CTOMathArg addNewE();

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
    * The save overloads share one serialiser and differ only in the sink and in whether XmlOptions
    * are given.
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
    * Checks the element against type; the XmlOptions form allows settings such as error
    * collection.
    */
   boolean validate();

   boolean validate(XmlOptions options);

   @Override
   boolean isImmutable();
}
