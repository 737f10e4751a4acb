/*
 * Models a schema token type with exactly two allowed values, "none" and "alongPath", as an
 * XmlBeans simple type with its XmlToken accessors redeclared. Factory resolves the schema type by
 * name from the shared TypeSystemHolder type system. The nested Enum holds one instance per token
 * in a table keyed by int code, and the NONE and ALONG_PATH constants are fetched from it, which
 * forces Enum to initialize first. Values move in and out either as token text or as those shared
 * Enum instances.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface STRotationPath extends XmlToken {
    /**
     * Resolves the schema type by its internal name; the type field reads Factory, so Factory must
     * stay above it.
     */
    SimpleTypeFactory<STRotationPath> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "strotationpath97betype");
    SchemaType type = Factory.getType();
    Enum NONE = Enum.forString("none");
    int INT_NONE = Enum.INT_NONE;
    /**
     * The lookup key is the schema text "alongPath", not the Java name ALONG_PATH, so
     * forString("ALONG_PATH") would not find this entry.
     */
    Enum ALONG_PATH = Enum.forString("alongPath");
    /**
     * The int codes come from the table, so NONE is 1 and ALONG_PATH is 2.
     */
    int INT_ALONG_PATH = Enum.INT_ALONG_PATH;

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
     * Compare the result with NONE or ALONG_PATH by identity, or switch on its intValue against
     * INT_NONE and INT_ALONG_PATH.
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

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    void save(OutputStream stream) throws IOException;

    void save(OutputStream stream, XmlOptions options) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, XmlOptions options) throws IOException;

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

    void setEnumValue(StringEnumAbstractBase value);

    void setNil();

    /**
     * Takes the camel-case token text exactly as it appears in the table, for example "alongPath".
     */
    void setStringValue(String value);

    XmlObject substitute(QName name, SchemaType newType);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);

    boolean validate();

    boolean validate(XmlOptions options);

    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_NONE = 1;
        static final int INT_ALONG_PATH = 2;
        private static final long serialVersionUID = 1L;
        /**
         * Holds one instance per token; position and code agree, so "none" is code 1 and
         * "alongPath" is code 2.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1), new Enum("alongPath", 2)});

        /**
         * Private so that the table's two entries are the only instances created, apart from
         * deserialized copies.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        // Returns the shared table instance after deserialization.
        private Object readResolve() {
            // A deserialized "alongPath" copy has intValue 2, and forInt(2) returns the shared
            // ALONG_PATH instance, so == comparisons keep working after a round trip.
            return forInt(intValue());
        }
    }
}
