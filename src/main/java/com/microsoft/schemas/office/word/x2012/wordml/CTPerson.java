/*
 * Describes an XMLBeans type for one person entry, made of an author string and an optional
 * CTPresenceInfo child. Author can be handled as a plain String or as the typed STString. The
 * presence child can be read, replaced, created empty, queried for presence or removed. CTPeople
 * holds these entries as its repeating children, and the remaining members redeclare the generic
 * XmlObject operations.
 */
package com.microsoft.schemas.office.word.x2012.wordml;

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
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STString;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

public interface CTPerson extends XmlObject {
   /**
    * Builds the factory from the shared type system and this type's lookup name. The type constant
    * on the next line reads it, so it must come after.
    */
   DocumentFactory<CTPerson> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctperson9431type");
   SchemaType type = CTPerson.Factory.getType();

   XmlObject changeType(SchemaType schemaType);

   @Override
   int compareTo(Object obj);

   int compareValue(XmlObject xmlObject);

   XmlObject copy();

   XmlObject copy(XmlOptions xmlOptions);

   @Override
   XmlDocumentProperties documentProperties();

   void dump();

   XmlObject[] execQuery(String s);

   XmlObject[] execQuery(String s, XmlOptions xmlOptions);

   /**
    * Unlike presence info, author has no isSet or unset pair, so this interface offers no way to
    * ask whether it is present or to remove it.
    */
   String getAuthor();

   @Override
   Node getDomNode();

   /**
    * Optional child, so check isSetPresenceInfo before relying on this result.
    */
   CTPresenceInfo getPresenceInfo();

   @Override
   boolean isImmutable();

   @Override
   boolean isNil();

   boolean isSetPresenceInfo();

   @Override
   Object monitor();

   @Override
   XmlCursor newCursor();

   Node newDomNode();

   Node newDomNode(XmlOptions xmlOptions);

   InputStream newInputStream();

   InputStream newInputStream(XmlOptions xmlOptions);

   Reader newReader();

   Reader newReader(XmlOptions xmlOptions);

   XMLStreamReader newXMLStreamReader();

   XMLStreamReader newXMLStreamReader(XmlOptions xmlOptions);

   void save(File file) throws IOException;

   void save(File file, XmlOptions xmlOptions) throws IOException;

   void save(OutputStream outputStream) throws IOException;

   void save(OutputStream outputStream, XmlOptions xmlOptions) throws IOException;

   void save(Writer writer) throws IOException;

   void save(Writer writer, XmlOptions xmlOptions) throws IOException;

   void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

   void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions xmlOptions) throws SAXException;

   @Override
   SchemaType schemaType();

   XmlObject selectAttribute(String s, String s1);

   XmlObject selectAttribute(QName qName);

   XmlObject[] selectAttributes(QNameSet qNameSet);

   XmlObject[] selectChildren(String s, String s1);

   XmlObject[] selectChildren(QNameSet qNameSet);

   XmlObject[] selectChildren(QName qName);

   @Override
   XmlObject[] selectPath(String s);

   XmlObject[] selectPath(String s, XmlOptions xmlOptions);

   @Override
   XmlObject set(XmlObject xmlObject);

   void setAuthor(String s);

   void setNil();

   void setPresenceInfo(CTPresenceInfo ctPresenceInfo);

   XmlObject substitute(QName qName, SchemaType schemaType);

   /**
    * Removes the presence child. With addNewPresenceInfo, which creates an empty child, and
    * setPresenceInfo, which takes one from the caller, this covers remove, create and replace.
    */
   void unsetPresenceInfo();

   boolean validate();

   boolean validate(XmlOptions xmlOptions);

   @Override
   boolean valueEquals(XmlObject xmlObject);

   @Override
   int valueHashCode();

   /**
    * Typed view of author as the shared STString simple type; xsetAuthor writes through the same
    * type.
    */
   STString xgetAuthor();

   String xmlText();

   @Override
   String xmlText(XmlOptions xmlOptions);

   void xsetAuthor(STString stString);

   CTPresenceInfo addNewPresenceInfo();
}
