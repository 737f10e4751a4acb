/*
 * Declares an XmlBeans token type whose Enum table holds three strings, "first", "last" and "all",
 * with codes 1 to 3. Factory looks up the schema type by name in TypeSystemHolder.typeSystem, and
 * type caches it. FIRST, LAST and ALL are obtained by string from the table, so touching any of
 * them loads Enum and runs its static block. The value moves between XML text and Enum instances
 * through getStringValue, setStringValue, getEnumValue and setEnumValue.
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

public interface STTLTriggerRuntimeNode extends XmlToken{
    /**
     * type is read from Factory, so Factory has to be declared first.
     */
    SimpleTypeFactory<STTLTriggerRuntimeNode> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "sttltriggerruntimenodec33btype");
    SchemaType type = Factory.getType();
    /**
     * These codes must match the ints used when building table, with "first"=1, "last"=2 and
     * "all"=3, or a switch on intValue() would pick the wrong branch.
     */
    int INT_FIRST = 1;
    int INT_LAST = 2;
    int INT_ALL = 3;
    /**
     * forString("first") returns the table entry built with code 1, so FIRST.intValue() equals
     * INT_FIRST.
     */
    Enum FIRST = Enum.forString("first");
    Enum LAST = Enum.forString("last");
    Enum ALL = Enum.forString("all");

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
     * The declared return type is the base class; cast it to STTLTriggerRuntimeNode.Enum to
     * compare it with FIRST, LAST or ALL.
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
     * Passing ALL stores the text "all", taken from that constant's string.
     */
    void setEnumValue(StringEnumAbstractBase value);

    void setNil();

    void setStringValue(String value);

    XmlObject substitute(QName name, SchemaType newType);

    /**
     * Validates the current value against the SchemaType in type.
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
     * The static block creates the registered instances, and readResolve folds serialized copies
     * back onto them.
     */
    final class Enum extends StringEnumAbstractBase {
        private static final long serialVersionUID = 1L;
        /**
         * Filled once in the static block; both lookup methods read from it.
         */
        public static final StringEnumAbstractBase.Table table;
        /**
         * Mirror the interface's INT_ codes with the same values 1 to 3.
         */
        static final int INT_FIRST = 1;
        static final int INT_LAST = 2;
        static final int INT_ALL = 3;

        /**
         * Reached through the three-argument constructor, which the static block uses for each
         * entry.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Looks up by code: forInt(3) returns the "all" entry, the same object as ALL.
         */
        public static STTLTriggerRuntimeNode.Enum forInt(int i) {
            return (STTLTriggerRuntimeNode.Enum) table.forInt(i);
        }

        /**
         * Looks up by text: forString("last") returns the entry with code 2.
         */
        public static STTLTriggerRuntimeNode.Enum forString(String s) {
            return (STTLTriggerRuntimeNode.Enum) table.forString(s);
        }

        /**
         * Called by Java serialization after reading; swapping in the registered instance for the
         * same int keeps one object per value, so == against FIRST still works.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }

        // The third argument is not used.
        public Enum(String s, int i, int unused) {
            // Forwards to the private constructor; outside the static block, the result is not
            // placed in table and is never returned by forInt or forString.
            this(s, i);
        }

        static {
            // Registers the three values in code order 1, 2, 3; the interface constants rely on
            // this having run first.
            table = new StringEnumAbstractBase.Table(new STTLTriggerRuntimeNode.Enum[]{new Enum("first", 1, 0), new Enum("last", 2, 0), new Enum("all", 3, 0)});
        }
    }
}
