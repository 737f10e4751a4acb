/*
 * Models a schema token type with exactly two allowed values, "step" and "stack", as an XmlBeans
 * simple type that redeclares the accessors it inherits from XmlToken. Factory resolves the schema
 * type from the shared TypeSystemHolder type system. The nested Enum builds one instance per token
 * in a table, and the STEP and STACK constants are fetched from that table. A value can be handled
 * as token text or as one of those shared Enum instances.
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

public interface STPyramidAccentTextMargin extends XmlToken {
    /**
     * The type field reads Factory, so Factory must be declared and initialized above it.
     */
    SimpleTypeFactory<STPyramidAccentTextMargin> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stpyramidaccenttextmargin6cf6type");
    SchemaType type = Factory.getType();
    /**
     * Using forString ties STEP to the table's single "step" instance, which is what makes ==
     * comparisons against getEnumValue results work.
     */
    Enum STEP = Enum.forString("step");
    /**
     * Here the declaration order matches the codes: STEP is 1 and STACK is 2, the same as their
     * positions in the table.
     */
    int INT_STEP = Enum.INT_STEP;
    Enum STACK = Enum.forString("stack");
    int INT_STACK = Enum.INT_STACK;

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
     * Returns one of the table's instances, so a result can be tested with == STEP, or its
     * intValue can be switched on against INT_STEP and INT_STACK.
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
     * Takes the token text, such as "stack"; setEnumValue(STACK) stores the same token through the
     * typed route.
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
        static final int INT_STEP = 1;
        static final int INT_STACK = 2;
        private static final long serialVersionUID = 1L;
        /**
         * The only place instances are created; forInt(1) yields "step" and forString("stack")
         * yields the entry with code 2.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("step", 1), new Enum("stack", 2)});

        /**
         * Private so that no code outside this class can make a third instance that == would fail
         * to match.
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
            // A deserialized copy of "stack" carries intValue 2, and this lookup hands back the
            // table's own entry for 2, so the copy is replaced by the shared instance.
            return forInt(intValue());
        }
    }
}
