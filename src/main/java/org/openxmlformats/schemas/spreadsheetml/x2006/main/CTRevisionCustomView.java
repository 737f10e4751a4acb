/*
 * Declares the XMLBeans binding for a spreadsheet revision custom view, which carries a GUID and a
 * revision action value. Instances come from the static Factory, which ties the interface to its
 * compiled schema type. Each value has a plain accessor pair for Java values and an x-prefixed
 * pair for the schema-typed XML objects. The remaining members redeclare the general XmlObject
 * operations for querying, copying, saving and validating the underlying XML.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STGuid;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

public interface CTRevisionCustomView
    extends XmlObject {
  /**
   * Looks up the compiled schema type by its internal name in the shared POI type system, and
   * creates parse and new-instance methods that return this interface.
   */
  DocumentFactory<CTRevisionCustomView> Factory = new DocumentFactory<>( TypeSystemHolder.typeSystem, "ctrevisioncustomview9d3atype");
  /**
   * Must stay below Factory, because interface fields are initialized in textual order and Factory
   * would still be null here otherwise.
   */
  SchemaType type = CTRevisionCustomView.Factory.getType();
  String getGuid();
  STRevisionAction.Enum getAction();
  /**
   * Returns the typed STGuid object rather than its string, so the value can be checked against
   * its schema type.
   */
  STGuid xgetGuid();
  STRevisionAction xgetAction();
  void setGuid(String guid);
  /**
   * Writes the typed value directly, so its schema type is preserved rather than converted from a
   * Java String.
   */
  void xsetGuid(STGuid guid);
  void setAction(STRevisionAction.Enum action);
  /**
   * Takes the typed STRevisionAction object, whereas setAction takes a plain enum constant.
   */
  void xsetAction(STRevisionAction action);
  

  
  XmlObject changeType(SchemaType newType);
  
  @Override
  int compareTo(Object other);
  
  int compareValue(XmlObject other);
  
  XmlObject copy();
  
  XmlObject copy(XmlOptions options);
  
  @Override
  XmlDocumentProperties documentProperties();
  
  void dump();
  
  XmlObject[] execQuery(String query);
  
  XmlObject[] execQuery(String query, XmlOptions options);
  
  @Override
  Node getDomNode();
  
  @Override
  boolean isImmutable();
  
  @Override
  boolean isNil();
  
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
  
  void save(OutputStream outputStream) throws IOException;
  
  void save(OutputStream outputStream, XmlOptions options) throws IOException;
  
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
  
  void setNil();
  
  XmlObject substitute(QName name, SchemaType newType);
  
  /**
   * Returns false when the content breaks the schema; the options form can pass an error listener
   * to collect each failure.
   */
  boolean validate();
  
  boolean validate(XmlOptions options);
  
  @Override
  boolean valueEquals(XmlObject other);
  
  @Override
  int valueHashCode();
  
  String xmlText();
  
  @Override
  String xmlText(XmlOptions options);
}
