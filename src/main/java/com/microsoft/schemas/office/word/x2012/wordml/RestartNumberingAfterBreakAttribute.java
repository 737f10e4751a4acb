/*
 * Represents a global attribute whose value is an STOnOff from the shared OOXML types. Factory
 * binds the interface to its generated attribute type and is where instances are parsed or
 * created, with type holding the resolved SchemaType. The attribute can be absent:
 * isSetRestartNumberingAfterBreak tells whether it is present, and unsetRestartNumberingAfterBreak
 * removes it. The get and set pairs read or write the value either as a plain Object or as the
 * typed STOnOff.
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
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STOnOff;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface RestartNumberingAfterBreakAttribute extends XmlObject {
   /**
    * A DocumentFactory serves here too; parse and newInstance on it return
    * RestartNumberingAfterBreakAttribute objects.
    */
   DocumentFactory Factory = new DocumentFactory(TypeSystemHolder.typeSystem, "restartnumberingafterbreak8873attrtypetype");
   SchemaType type = Factory.getType();

   /**
    * Returns the value as a plain Object, so callers have to check or cast its runtime type;
    * xgetRestartNumberingAfterBreak gives the schema-typed STOnOff instead.
    */
   Object getRestartNumberingAfterBreak();

   STOnOff xgetRestartNumberingAfterBreak();

   /**
    * Call this before reading when an absent attribute must be told apart from a set value.
    */
   boolean isSetRestartNumberingAfterBreak();

   void setRestartNumberingAfterBreak(Object value);

   /**
    * Writes from a typed STOnOff object, the counterpart of setRestartNumberingAfterBreak, which
    * takes an untyped Object.
    */
   void xsetRestartNumberingAfterBreak(STOnOff value);

   /**
    * Removes the attribute, after which isSetRestartNumberingAfterBreak reports false.
    */
   void unsetRestartNumberingAfterBreak();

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
