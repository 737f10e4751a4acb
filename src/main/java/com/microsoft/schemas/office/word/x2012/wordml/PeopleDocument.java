/*
 * Describes a document whose single root element is a CTPeople. Factory links the interface to its
 * schema type in the POI OOXML type system and is where instances are parsed or created, and type
 * exposes the resolved SchemaType. Code that edits the root uses getPeople to read it, setPeople
 * to replace it, or addNewPeople to create an empty one to fill. The inherited XmlObject methods
 * then handle output, copying, querying and validation.
 */
package com.microsoft.schemas.office.word.x2012.wordml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface PeopleDocument extends XmlObject {
   /**
    * Built once per class loader when the interface is initialized; parse and newInstance calls on
    * it return objects of this document type.
    */
   DocumentFactory Factory = new DocumentFactory(TypeSystemHolder.typeSystem, "people9b63doctype");
   /**
    * Depends on Factory having been assigned, which holds because interface fields initialize top
    * to bottom.
    */
   SchemaType type = Factory.getType();

   CTPeople getPeople();

   void setPeople(CTPeople people);

   CTPeople addNewPeople();

   @Override
   XmlCursor newCursor();

   Node newDomNode();

   @Override
   Node getDomNode();

   void save(File file) throws IOException;

   void save(File file, XmlOptions options) throws IOException;

   void save(OutputStream os) throws IOException;

   void save(OutputStream os, XmlOptions options) throws IOException;

   void save(Writer w) throws IOException;

   void save(Writer w, XmlOptions options) throws IOException;

   void save(ContentHandler ch, LexicalHandler lh) throws SAXException;

   void save(ContentHandler ch, LexicalHandler lh, XmlOptions options) throws SAXException;

   InputStream newInputStream();

   InputStream newInputStream(XmlOptions options);

   Reader newReader();

   Reader newReader(XmlOptions options);

   XMLStreamReader newXMLStreamReader();

   XMLStreamReader newXMLStreamReader(XmlOptions options);

   String xmlText();

   @Override
   String xmlText(XmlOptions options);

   Node newDomNode(XmlOptions options);

   @Override
   Object monitor();

   @Override
   int valueHashCode();

   @Override
   int compareTo(Object obj);

   int compareValue(XmlObject obj);

   /**
    * Returns a deep copy in its own tree with the same schema type, so later edits to the copy do
    * not touch this document.
    */
   XmlObject copy();

   @Override
   boolean valueEquals(XmlObject obj);

   XmlObject copy(XmlOptions options);

   @Override
   boolean isNil();

   @Override
   boolean isImmutable();

   @Override
   XmlObject set(XmlObject srcObj);

   XmlObject changeType(SchemaType newType);

   void dump();

   void setNil();

   boolean validate();

   boolean validate(XmlOptions options);

   @Override
   XmlDocumentProperties documentProperties();

   @Override
   SchemaType schemaType();

   /**
    * Evaluates the XPath expression relative to this document and returns the matching objects as
    * an array, empty when nothing matches.
    */
   @Override
   XmlObject[] selectPath(String path);

   XmlObject[] selectPath(String path, XmlOptions options);

   XmlObject[] selectAttributes(QNameSet attributeSet);

   XmlObject[] selectChildren(String uri, String localName);

   XmlObject[] selectChildren(QNameSet elementSet);

   XmlObject[] selectChildren(QName name);

   XmlObject selectAttribute(String uri, String localName);

   XmlObject selectAttribute(QName name);

   XmlObject[] execQuery(String query);

   XmlObject[] execQuery(String query, XmlOptions options);

   XmlObject substitute(QName name, SchemaType newType);
}
