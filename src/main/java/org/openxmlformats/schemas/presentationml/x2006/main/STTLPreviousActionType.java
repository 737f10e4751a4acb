package org.openxmlformats.schemas.presentationml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import xmlname.QName;
import app.xml.XmlReader;
import xmlbeans.EnumTable;
import xmlbeans.EnumValue;
import xmlbeans.QNameSet;
import xmlbeans.SchemaType;
import xmlbeans.XmlCursor;
import xmlbeans.XmlEnumeration;
import xmlbeans.XmlObject;
import xmlbeans.XmlOptions;
import xmlbeans.DocumentProperties;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.E_2;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

/**
 * Enumerated schema type with two allowed strings, coded 1 and 2, each backed by one shared Enum
 * instance.
 */
public interface STTLPreviousActionType extends XmlEnumeration{
   E_2 Factory = new E_2(TypeSystemHolder.typeSystem, "sttlpreviousactiontype3456type");
   /**
    * Interface fields are initialized in textual order, so Factory has to be declared before type
    * reads from it.
    */
   SchemaType type = Factory.a;
   /**
    * These must match the INT_ constants inside Enum and the codes in its table. Changing one
    * literal alone makes forInt return a different entry.
    */
   int INT_NONE = 1;
   int INT_SKIP_TIMED = 2;
   /**
    * The first forString call runs Enum's static block before the lookup, so the table is ready.
    * The string must match a table entry exactly.
    */
   Enum NONE = Enum.forString("none");
   Enum SKIP_TIMED = Enum.forString("skipTimed");

   XmlObject changeType(SchemaType newType);

   @Override
   int compareTo(Object obj);

   int compareValue(XmlObject obj);

   XmlObject copy();

   XmlObject copy(XmlOptions options);

   @Override
   DocumentProperties documentProperties();

   void dump();

   XmlObject[] execQuery(String query);

   XmlObject[] execQuery(String query, XmlOptions options);

   @Override
   Node getDomNode();

   EnumValue getEnumValue();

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

   XmlReader newXMLStreamReader();

   XmlReader newXMLStreamReader(XmlOptions options);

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

   void setEnumValue(EnumValue value);

   void setNil();

   void setStringValue(String value);

   XmlObject substitute(QName name, SchemaType newType);

   boolean validate();

   boolean validate(XmlOptions options);

   @Override
   boolean valueEquals(XmlObject obj);

   @Override
   int valueHashCode();

   String xmlText();

   @Override
   String xmlText(XmlOptions options);

   final class Enum extends EnumValue {
      /**
       * Kept fixed so that already serialized values keep deserializing.
       */
      private static final long serialVersionUID = 1L;
      public static final EnumTable table;
      static final int INT_NONE = 1;
      static final int INT_SKIP_TIMED = 2;

      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * The cast holds because only Enum instances are put in the table.
       */
      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      /**
       * Swaps a deserialized object for the table entry with the same code, so each value keeps a
       * single instance and identity checks hold.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }

      // The third argument is not used.
      public Enum(String s, int i, int unused) {
         this(s, i);
      }

      static {
         // The codes here, 1 and 2, are what forInt and readResolve look up. They must stay equal
         // to both INT_ sets above.
         table = new EnumTable(new Enum[]{new Enum("none", 1, 0), new Enum("skipTimed", 2, 0)});
      }
   }
}
