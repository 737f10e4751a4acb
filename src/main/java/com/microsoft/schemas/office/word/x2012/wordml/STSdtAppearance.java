/*
 * Defines an XMLBeans simple string type limited to three values, boundingBox, tags and hidden,
 * each available both as an Enum constant and as an int code. SimpleTypeFactory binds the
 * interface to its schema type, and the nested Enum class keeps a lookup table that maps each
 * string and each code to one shared constant. Values are read or written as a
 * StringEnumAbstractBase through getEnumValue and setEnumValue, or as raw text through
 * getStringValue and setStringValue.
 */
package com.microsoft.schemas.office.word.x2012.wordml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlString;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface STSdtAppearance extends XmlString {
   /**
    * Creates and parses values of this simple type; type below is read from it and must stay after
    * it.
    */
   SimpleTypeFactory Factory = new SimpleTypeFactory(TypeSystemHolder.typeSystem, "stsdtappearance49f9type");
   SchemaType type = Factory.getType();
   /**
    * Reading these constants initializes the nested Enum class first, so its table exists before
    * forString runs; each constant is the table's own instance for that string.
    */
   Enum BOUNDING_BOX = Enum.forString("boundingBox");
   Enum TAGS = Enum.forString("tags");
   Enum HIDDEN = Enum.forString("hidden");
   /**
    * These codes match the ints the table assigns, so a switch on getEnumValue().intValue() can
    * use them: a value of tags gives 2, which equals INT_TAGS.
    */
   int INT_BOUNDING_BOX = 1;
   int INT_TAGS = 2;
   int INT_HIDDEN = 3;

   StringEnumAbstractBase getEnumValue();

   void setEnumValue(StringEnumAbstractBase value);

   @Override
   String getStringValue();

   void setStringValue(String value);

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

   public static final class Enum extends StringEnumAbstractBase {
      /**
       * Holds the three canonical constants; forString and forInt both resolve through it, so
       * forString("hidden") and forInt(3) yield the same object.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
            new Enum("boundingBox", 1, 0), new Enum("tags", 2, 0), new Enum("hidden", 3, 0)});
      /**
       * Mirror the outer interface's INT_ constants and must agree with the codes given to the
       * table entries.
       */
      static final int INT_BOUNDING_BOX = 1;
      static final int INT_TAGS = 2;
      static final int INT_HIDDEN = 3;
      /**
       * Fixed so that serialized Enum values remain readable while the class stays compatible.
       */
      private static final long serialVersionUID = 1L;

      private Enum(String s, int i) {
         super(s, i);
      }

      public Enum(String s, int i, int ignored) {
         super(s, i);
      }

      /**
       * Casts the table's result back to Enum; the table holds only Enum entries, so the cast
       * cannot fail for a found value.
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      /**
       * Java serialization calls this after reading an Enum; it swaps the freshly deserialized
       * copy for the table's constant with the same code, so identity checks such as value == TAGS
       * keep working. Example: a stream holding code 2 resolves to the TAGS instance.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }
   }
}
