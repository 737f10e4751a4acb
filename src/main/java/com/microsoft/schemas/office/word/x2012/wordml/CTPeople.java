/*
 * Describes an XMLBeans type holding a repeating sequence of CTPerson children, bound to the POI
 * type system through Factory and type. The children can be reached one at a time by zero-based
 * position to read, replace, insert or remove. They can also be handled as a whole through array
 * and List views and a bulk array setter. sizeOfPersonArray gives the count the positional calls
 * are indexed against, and addNewPerson creates a fresh child without taking a position. Other
 * members redeclare the generic XmlObject operations.
 */
package com.microsoft.schemas.office.word.x2012.wordml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

public interface CTPeople extends XmlObject {
   /**
    * The type constant below is read from this Factory, so the two declarations must keep this
    * order.
    */
   DocumentFactory<CTPeople> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctpeople0d37type");
   SchemaType type = CTPeople.Factory.getType();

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

   @Override
   Node getDomNode();

   /**
    * Positional read where the index counts person children from zero and sizeOfPersonArray gives
    * how many exist. With three people the valid indexes are 0, 1 and 2, so a loop runs from 0 to
    * the size minus one.
    */
   CTPerson getPersonArray(int i);

   CTPerson[] getPersonArray();

   /**
    * Gives the same person children as getPersonArray(), typed as a java.util.List instead of an
    * array.
    */
   List<CTPerson> getPersonList();

   CTPerson insertNewPerson(int i);

   @Override
   boolean isImmutable();

   @Override
   boolean isNil();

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

   /**
    * Takes a position in the same zero-based scheme as getPersonArray(int). When several children
    * are removed in a loop, the positions seen by later calls depend on the earlier removals.
    */
   void removePerson(int i);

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

   void setNil();

   void setPersonArray(int i, CTPerson ctPerson);

   /**
    * Bulk form that takes a whole array of people, unlike setPersonArray(int, CTPerson), which
    * addresses a single position.
    */
   void setPersonArray(CTPerson[] ctPeople);

   int sizeOfPersonArray();

   XmlObject substitute(QName qName, SchemaType schemaType);

   boolean validate();

   boolean validate(XmlOptions xmlOptions);

   @Override
   boolean valueEquals(XmlObject xmlObject);

   @Override
   int valueHashCode();

   String xmlText();

   @Override
   String xmlText(XmlOptions xmlOptions);

   CTPerson addNewPerson();
}
