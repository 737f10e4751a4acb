/*
 * Declares an XmlBeans simple-type view over a token value that the Enum table limits to four
 * strings, each paired with an int code. Factory looks up the schema type by name in
 * TypeSystemHolder.typeSystem, and type keeps that SchemaType. The nested Enum class holds the
 * table of registered values. The interface constants ALL_AT_ONCE through WHOLE are fetched from
 * that table by string, which makes Enum's static block build the table first. Values move between
 * XML text and Enum objects through getEnumValue, setEnumValue, getStringValue and setStringValue.
 */
package org.openxmlformats.schemas.presentationml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlDocumentProperties;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface STTLParaBuildType extends XmlToken{
   /**
    * Factory must be declared before type, because interface fields are set in declaration order
    * and type reads from Factory.
    */
   SimpleTypeFactory<STTLParaBuildType> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "sttlparabuildtype188ftype");
   SchemaType type = Factory.getType();
   /**
    * Each INT_ code equals the int given to the same string in Enum's table, so a switch on
    * intValue() can use these constants; if one is changed without the other, the codes no longer
    * line up with forInt lookups.
    */
   int INT_ALL_AT_ONCE = 1;
   int INT_P = 2;
   int INT_CUST = 3;
   int INT_WHOLE = 4;
   /**
    * Looking up by string here triggers Enum's static initialiser; forString("allAtOnce") finds
    * the entry built with code 1, so ALL_AT_ONCE.intValue() equals INT_ALL_AT_ONCE.
    */
   Enum ALL_AT_ONCE = Enum.forString("allAtOnce");
   Enum P = Enum.forString("p");
   Enum CUST = Enum.forString("cust");
   Enum WHOLE = Enum.forString("whole");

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

   @Override
   Node getDomNode();

   /**
    * The result is typed as the base class; cast it to STTLParaBuildType.Enum before comparing it
    * with ALL_AT_ONCE and the other constants.
    */
   StringEnumAbstractBase getEnumValue();

   @Override
   String getStringValue();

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

   void save(OutputStream out) throws IOException;

   void save(OutputStream out, XmlOptions options) throws IOException;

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

   /**
    * Pass one of the Enum constants; the stored text becomes that constant's string, so P stores
    * "p".
    */
   void setEnumValue(StringEnumAbstractBase value);

   void setNil();

   void setStringValue(String value);

   XmlObject substitute(QName name, SchemaType newType);

   /**
    * Checks the current value against the SchemaType held in type.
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

   /**
    * Table entries are created in the static block below, and readResolve maps deserialised copies
    * back to those same entries.
    */
   final class Enum extends StringEnumAbstractBase {
      private static final long serialVersionUID = 1L;
      /**
       * Maps each string and each int code to one instance; it is final and filled once in the
       * static block.
       */
      public static final StringEnumAbstractBase.Table table;
      /**
       * Package-private copies of the interface's INT_ codes, using the same numbers 1 to 4.
       */
      static final int INT_ALL_AT_ONCE = 1;
      static final int INT_P = 2;
      static final int INT_CUST = 3;
      static final int INT_WHOLE = 4;

      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * Returns the instance registered with code i; forInt(2) gives the "p" entry, the same
       * object as P.
       */
      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      /**
       * Returns the instance registered under s; forString("whole") gives the entry with code 4.
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      /**
       * Java serialization calls this after reading an Enum; returning the registered instance for
       * the same int keeps one object per value, so == comparisons against ALL_AT_ONCE and the
       * others still hold.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }

      // The third argument is not used.
      public Enum(String s, int i, int unused) {
         // Outside the static block, an instance built here is not added to table, so forString
         // and forInt never return it.
         this(s, i);
      }

      static {
         // Builds the four instances with codes 1 to 4 in order and hands them to the table; the
         // interface constants depend on this block having run.
         table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("allAtOnce", 1, 0), new Enum("p", 2, 0), new Enum("cust", 3, 0), new Enum("whole", 4, 0)});
      }
   }
}
