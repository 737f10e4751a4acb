/*
 * Describes an XML simple type whose string value is limited to four keywords (blank, formatting,
 * drill and formula), each mapped to a fixed int code. The nested Enum holds one instance per
 * keyword in a lookup table. The interface constants fetch those instances by string, so they are
 * the same objects that forString and forInt return. Factory ties the interface to its compiled
 * schema type, and the long run of methods restates the XmlObject API for values of this type.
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
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface STFormatAction extends XmlString {
    /**
     * Looks the schema type up in the shared type system by its internal handle. The type field
     * below reads it once, when the interface is first initialized.
     */
    SimpleTypeFactory<STFormatAction> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stformataction8726type");
    SchemaType type = STFormatAction.Factory.getType();
    /**
     * Reading any of these constants first initializes Enum and its table, so each one resolves to
     * the table's single instance. For example, forString("drill") yields DRILL, whose intValue()
     * is 3.
     */
    Enum BLANK = Enum.forString("blank");
    Enum FORMATTING = Enum.forString("formatting");
    Enum DRILL = Enum.forString("drill");
    Enum FORMULA = Enum.forString("formula");
    /**
     * These literals are separate from Enum's own INT_ fields and from the numbers written into
     * its table. All three places must stay equal for a switch over intValue() to land on the
     * right case.
     */
    int INT_BLANK = 1;
    int INT_FORMATTING = 2;
    int INT_DRILL = 3;
    int INT_FORMULA = 4;

    /**
     * The value comes back as the base type. Compare it with the constants above, or switch on its
     * intValue() against the INT_ codes.
     */
    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase value);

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

    void save(OutputStream stream) throws IOException;

    void save(OutputStream stream, XmlOptions options) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, XmlOptions options) throws IOException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(javax.xml.namespace.QName name);

    XmlObject[] selectAttributes(QNameSet names);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QNameSet names);

    XmlObject[] selectChildren(javax.xml.namespace.QName name);

    @Override
    XmlObject[] selectPath(String path);

    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject set(XmlObject source);

    void setNil();

    void setStringValue(String value);

    XmlObject substitute(javax.xml.namespace.QName name, SchemaType newType);

    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject other);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);

    public static final class Enum extends StringEnumAbstractBase {
        private static final long serialVersionUID = 1;
        static final int INT_BLANK = 1;
        static final int INT_FORMATTING = 2;
        static final int INT_DRILL = 3;
        static final int INT_FORMULA = 4;
        /**
         * Each entry pairs a keyword with its code. Both forInt and forString look instances up in
         * this table, so a keyword missing here cannot be reached by either.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("blank", 1),
                new Enum("formatting", 2),
                new Enum("drill", 3),
                new Enum("formula", 4),
        });

        /**
         * Private so that the four table entries are the only instances.
         */
        private Enum(String str, int i) {
            super(str, i);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        public static Enum forString(String str) {
            return (Enum) table.forString(str);
        }

        /**
         * Deserialization creates a fresh object. Returning the table entry with the same code
         * keeps one instance per keyword, so == comparisons with the constants still hold after a
         * round trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
