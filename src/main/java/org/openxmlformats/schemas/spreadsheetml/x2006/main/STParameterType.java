/*
 * Defines an XmlString subtype whose value is one of prompt, value or cell, numbered 1, 2 and 3. A
 * nested Enum class owns one shared instance of each in a lookup table keyed both by string and by
 * int. The interface constants PROMPT, VALUE and CELL pull those shared instances by string during
 * interface initialisation, which depends on the Enum table being built first. The schema type is
 * produced by a factory over the shared type system. The abstract methods restate the standard
 * XmlObject operations for this type.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlCursor;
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

/**
 * String schema type restricted to the values prompt, value and cell.
 */
public interface STParameterType
        extends XmlString {
    /**
     * Needs to precede type, which calls Factory.getType(); interface fields are initialised top
     * to bottom.
     */
    final static SimpleTypeFactory<STParameterType> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stparametertype5cd2type");
    final static SchemaType type = STParameterType.Factory.getType();
    /**
     * Each constant is the table's own instance for its string, so a value read from a document
     * can be checked with == against PROMPT, VALUE or CELL.
     */
    final static Enum PROMPT = Enum.forString("prompt");
    final static Enum VALUE = Enum.forString("value");
    final static Enum CELL = Enum.forString("cell");
    /**
     * Kept equal to the ints in the Enum table: CELL.intValue() is 3, the same as INT_CELL, so
     * switching on intValue() with these labels matches the constants.
     */
    final static int INT_PROMPT = 1;
    final static int INT_VALUE = 2;
    final static int INT_CELL = 3;

    @Override
    public Object monitor();

    @Override
    public SchemaType schemaType();

    @Override
    public XmlObject[] selectPath(String var1);

    public XmlObject[] execQuery(String var1);

    public XmlObject[] selectPath(String var1, XmlOptions var2);

    public XmlObject[] execQuery(String var1, XmlOptions var2);

    public XmlObject selectAttribute(String var1, String var2);

    public XmlObject selectAttribute(QName var1);

    public XmlObject[] selectAttributes(QNameSet var1);

    public XmlObject[] selectChildren(String var1, String var2);

    public XmlObject[] selectChildren(QNameSet var1);

    public XmlObject[] selectChildren(QName var1);

    public boolean validate();

    public boolean validate(XmlOptions var1);

    public XmlObject substitute(QName var1, SchemaType var2);

    @Override
    public XmlCursor newCursor();

    public XMLStreamReader newXMLStreamReader();

    public String xmlText();

    public InputStream newInputStream();

    public Reader newReader();

    @Override
    public String xmlText(XmlOptions var1);

    public InputStream newInputStream(XmlOptions var1);

    public Reader newReader(XmlOptions var1);

    public Node newDomNode();

    @Override
    public Node getDomNode();

    public Node newDomNode(XmlOptions var1);

    public void save(File var1)
            throws IOException;

    public void save(OutputStream var1)
            throws IOException;

    public void save(Writer var1)
            throws IOException;

    public void save(ContentHandler var1, LexicalHandler var2)
            throws SAXException;

    public void save(File var1, XmlOptions var2)
            throws IOException;

    public void save(OutputStream var1, XmlOptions var2)
            throws IOException;

    public void save(Writer var1, XmlOptions var2)
            throws IOException;

    public void save(ContentHandler var1, LexicalHandler var2, XmlOptions var3)
            throws SAXException;

    public XmlObject changeType(SchemaType var1);

    public XmlObject copy();

    public XmlObject copy(XmlOptions var1);

    @Override
    public boolean valueEquals(XmlObject var1);

    @Override
    public int valueHashCode();

    @Override
    public int compareTo(Object var1);

    public int compareValue(XmlObject var1);

    @Override
    public XmlDocumentProperties documentProperties();

    @Override
    public XmlObject set(XmlObject var1);

    public XMLStreamReader newXMLStreamReader(XmlOptions var1);

    public void dump();

    /**
     * Result is typed as the base enum class; compare it with PROMPT, VALUE or CELL, or switch on
     * its intValue() using the INT_ codes.
     */
    public StringEnumAbstractBase getEnumValue();

    /**
     * Accepts any StringEnumAbstractBase, so callers normally pass one of PROMPT, VALUE or CELL.
     */
    public void setEnumValue(StringEnumAbstractBase var1);

    @Override
    public String getStringValue();

    public void setStringValue(String var1);

    public void setNil();

    @Override
    public boolean isNil();

    @Override
    public boolean isImmutable();

    public static final class Enum
            extends StringEnumAbstractBase {
        static final int INT_PROMPT = 1;
        static final int INT_VALUE = 2;
        static final int INT_CELL = 3;
        /**
         * Creates the three shared instances once. forString("value") and forInt(2) both return
         * the second entry.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("prompt", 1), new Enum("value", 2), new Enum("cell", 3)});
        private static final long serialVersionUID = 1L;

        /**
         * Private, so instances come only from the table initialiser and from deserialization,
         * which readResolve redirects.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Only these three strings match an entry, and the match returns the shared instance
         * rather than a new one.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Called by Java serialization after reading an Enum; it returns the table entry with the
         * same int, so the freshly read object is discarded and identity with PROMPT, VALUE or
         * CELL holds.
         */
        private Object readResolve() {
            return Enum.forInt(this.intValue());
        }
    }
}
