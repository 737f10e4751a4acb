/*
 * Models a schema token type with exactly two allowed values, "exact" and "rel", as an XmlBeans
 * simple type with its XmlToken accessors redeclared. Factory resolves the schema type by name
 * from the shared TypeSystemHolder type system. The nested Enum holds a table with one instance
 * per token, and the EXACT and REL constants are taken from that table through forString. Code can
 * then handle a value as text or compare Enum instances by identity.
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

public interface STResizeHandlesStr extends XmlToken {
    /**
     * Looks the schema type up by its internal name; the type field that follows reads Factory, so
     * their order matters.
     */
    SimpleTypeFactory<STResizeHandlesStr> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stresizehandlesstrc427type");
    SchemaType type = Factory.getType();
    /**
     * forString returns the table's own "exact" instance, so EXACT equals any value obtained
     * through getEnumValue for that token by ==.
     */
    Enum EXACT = Enum.forString("exact");
    /**
     * The int code comes from the table: EXACT is 1 and REL is 2.
     */
    int INT_EXACT = Enum.INT_EXACT;
    Enum REL = Enum.forString("rel");
    int INT_REL = Enum.INT_REL;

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
     * Compare the result with EXACT or REL, or switch on its intValue using INT_EXACT and INT_REL.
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
     * Expects the token text itself, such as "rel", not the Java constant name REL.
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
        static final int INT_EXACT = 1;
        static final int INT_REL = 2;
        private static final long serialVersionUID = 1L;
        /**
         * Builds the two instances once; their codes 1 and 2 are the keys forInt uses, and their
         * strings are the keys forString uses.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("exact", 1), new Enum("rel", 2)});

        /**
         * Private so that the table entries stay the only instances, which keeps identity
         * comparison meaningful.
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
            // A deserialized "rel" copy has intValue 2, so forInt(2) hands back the shared REL
            // instance and the copy is dropped.
            return forInt(intValue());
        }
    }
}
