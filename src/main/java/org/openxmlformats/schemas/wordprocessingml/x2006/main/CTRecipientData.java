/*
 * Declares the typed XMLBeans view of an element with three children: active of type CTOnOff,
 * column of type CTDecimalNumber and uniqueTag of type CTBase64Binary. Each child has get, set and
 * addNew accessors. Only active also has isSetActive and unsetActive, so it alone can be tested
 * for and removed through this interface. Instances come from Factory, whose schema type is
 * resolved by name in the shared OOXML type system.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main;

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

public interface CTRecipientData extends XmlObject {
  /**
   * Creates and parses instances of this interface from the generated type system, using the fixed
   * type name given here.
   */
  DocumentFactory<CTRecipientData> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctrecipientdata064ftype");
  
  /**
   * Keep this after Factory, because interface fields initialise in order and type reads Factory
   * while it is being set up.
   */
  SchemaType type = CTRecipientData.Factory.getType();
  
  /**
   * Creates an empty active child, attaches it and returns it for the caller to fill in;
   * addNewColumn and addNewUniqueTag below do the same for their children.
   */
  CTOnOff addNewActive();
  
  CTDecimalNumber addNewColumn();
  
  CTBase64Binary addNewUniqueTag();
  
  XmlObject changeType(SchemaType newType);
  
  @Override
  int compareTo(Object obj);
  
  int compareValue(XmlObject obj);
  
  XmlObject copy();
  
  XmlObject copy(XmlOptions options);
  
  @Override
  XmlDocumentProperties documentProperties();
  
  void dump();
  
  XmlObject[] execQuery(String query);
  
  XmlObject[] execQuery(String query, XmlOptions options);
  
  /**
   * Reads the active child; because active can be absent, check isSetActive first when the caller
   * needs to tell a missing child from a present one.
   */
  CTOnOff getActive();
  
  CTDecimalNumber getColumn();
  
  @Override
  Node getDomNode();
  
  CTBase64Binary getUniqueTag();
  
  @Override
  boolean isImmutable();
  
  @Override
  boolean isNil();
  
  /**
   * Reports whether an active child is present; active is the only child with this check.
   */
  boolean isSetActive();
  
  @Override
  Object monitor();
  
  @Override
  XmlCursor newCursor();
  
  Node newDomNode();
  
  Node newDomNode(XmlOptions options);
  
  InputStream newInputStream();
  
  InputStream newInputStream(XmlOptions options);
  
  Reader newReader();
  
  Reader newReader(XmlOptions options);
  
  XMLStreamReader newXMLStreamReader();
  
  XMLStreamReader newXMLStreamReader(XmlOptions options);
  
  void save(File file) throws IOException;
  
  void save(File file, XmlOptions options) throws IOException;
  
  void save(OutputStream output) throws IOException;
  
  void save(OutputStream output, XmlOptions options) throws IOException;
  
  void save(Writer writer) throws IOException;
  
  void save(Writer writer, XmlOptions options) throws IOException;
  
  void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;
  
  void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;
  
  @Override
  SchemaType schemaType();
  
  XmlObject selectAttribute(String namespaceUri, String localName);
  
  XmlObject selectAttribute(QName name);
  
  XmlObject[] selectAttributes(QNameSet names);
  
  XmlObject[] selectChildren(String namespaceUri, String localName);
  
  XmlObject[] selectChildren(QNameSet names);
  
  XmlObject[] selectChildren(QName name);
  
  @Override
  XmlObject[] selectPath(String path);
  
  XmlObject[] selectPath(String path, XmlOptions options);
  
  @Override
  XmlObject set(XmlObject source);
  
  void setActive(CTOnOff active);
  
  /**
   * Replaces the column child with the given CTDecimalNumber value; column has no unset method, so
   * it can be replaced but not removed here.
   */
  void setColumn(CTDecimalNumber column);
  
  void setNil();
  
  void setUniqueTag(CTBase64Binary uniqueTag);
  
  XmlObject substitute(QName name, SchemaType newType);
  
  /**
   * Removes the active child, after which isSetActive returns false; setActive or addNewActive
   * adds it back.
   */
  void unsetActive();
  
  /**
   * Checks all three children and their types against the schema and returns the result as a
   * boolean.
   */
  boolean validate();
  
  boolean validate(XmlOptions options);
  
  @Override
  boolean valueEquals(XmlObject obj);
  
  @Override
  int valueHashCode();
  
  String xmlText();
  
  @Override
  String xmlText(XmlOptions options);
}
