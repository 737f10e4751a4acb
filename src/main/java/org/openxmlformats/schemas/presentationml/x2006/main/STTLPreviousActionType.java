/*
 * Defines an XmlBeans token type whose Enum table holds two values, "none" and "skipTimed", with
 * int codes 1 and 2. Factory resolves the schema type by name from TypeSystemHolder.typeSystem,
 * and type keeps the result. NONE and SKIP_TIMED come from Enum.forString, so reading either one
 * loads Enum and runs the static block that fills table. Callers read or write the value as text
 * through getStringValue and setStringValue, or as an Enum through getEnumValue and setEnumValue.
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

public interface STTLPreviousActionType extends XmlToken{
   /**
    * type depends on Factory, so these two declarations must keep this order.
    */
   SimpleTypeFactory<STTLPreviousActionType> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "sttlpreviousactiontype3456type");
   SchemaType type = Factory.getType();
   /**
    * INT_NONE and INT_SKIP_TIMED must stay equal to the codes passed to the Enum constructor in
    * the static block, which are 1 and 2.
    */
   int INT_NONE = 1;
   int INT_SKIP_TIMED = 2;
   /**
    * Resolves to the table entry for "none", whose intValue() is 1.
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
   XmlDocumentProperties documentProperties();

   void dump();

   XmlObject[] execQuery(String query);

   XmlObject[] execQuery(String query, XmlOptions options);

   @Override
   Node getDomNode();

   /**
    * Returns the base type; cast it to STTLPreviousActionType.Enum before comparing it with NONE
    * or SKIP_TIMED.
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
    * Storing SKIP_TIMED writes the text "skipTimed"; the Enum's string is what ends up in the XML.
    */
   void setEnumValue(StringEnumAbstractBase value);

   void setNil();

   void setStringValue(String value);

   XmlObject substitute(QName name, SchemaType newType);

   /**
    * Checks the value against the SchemaType held in type.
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
    * The static block creates the registered instances for this type; readResolve keeps
    * deserialised objects pointing back to them.
    */
   final class Enum extends StringEnumAbstractBase {
      private static final long serialVersionUID = 1L;
      /**
       * Built once below; forInt and forString both read from it.
       */
      public static final StringEnumAbstractBase.Table table;
      static final int INT_NONE = 1;
      static final int INT_SKIP_TIMED = 2;

      /**
       * Reached through the three-argument constructor, which the static block uses to build each
       * entry.
       */
      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * forInt(1) yields NONE and forInt(2) yields SKIP_TIMED, the same objects as the interface
       * constants.
       */
      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      /**
       * Maps a string to its registered instance; "skipTimed" gives the code-2 entry.
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      /**
       * Replaces a deserialised copy with the registered instance for its int code, so identity
       * checks against NONE still work after serialization.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }

      // The third argument is not used.
      public Enum(String s, int i, int unused) {
         // Delegates to the private constructor; outside the static block, the object it builds
         // stays out of table.
         this(s, i);
      }

      static {
         // Registers "none" as 1 and "skipTimed" as 2; class loading runs this before NONE and
         // SKIP_TIMED are read.
         table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1, 0), new Enum("skipTimed", 2, 0)});
      }
   }
}
