/*
 * Defines an XmlString subtype whose values come from a closed set of three strings, each paired
 * with an int code from 1 to 3. The nested Enum class builds one instance per string into a lookup
 * table. The interface constants NONE, RTF and ALL are fetched from that table by string, so
 * initialising the interface also initialises Enum. The schema type itself comes from a factory
 * bound to the shared type system, and the abstract methods restate the XmlObject operations for
 * querying, validating, saving and copying the value.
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
 * String schema type restricted to the values none, rtf and all.
 */
public interface STHtmlFmt
extends XmlString {
    /**
     * Must stay declared above type, because interface fields initialise in textual order and type
     * calls Factory.getType().
     */
    final static SimpleTypeFactory<STHtmlFmt> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "sthtmlfmt02b1type");
    final static SchemaType type = STHtmlFmt.Factory.getType();
    /**
     * Looked up in Enum.table rather than constructed, so NONE is the same object the table
     * returns for "none" and can be compared with ==.
     */
    final static Enum NONE = Enum.forString("none");
    final static Enum RTF = Enum.forString("rtf");
    final static Enum ALL = Enum.forString("all");
    /**
     * These codes equal the ints given to the table entries in Enum; for example RTF.intValue() is
     * 2, matching INT_RTF, which lets a switch on intValue() pick the right case.
     */
    final static int INT_NONE = 1;
    final static int INT_RTF = 2;
    final static int INT_ALL = 3;

    @Override
    Object monitor();

    @Override
    SchemaType schemaType();

    @Override
    XmlObject[] selectPath(String var1);

    XmlObject[] execQuery(String var1);

    XmlObject[] selectPath(String var1, XmlOptions var2);

    XmlObject[] execQuery(String var1, XmlOptions var2);

    XmlObject selectAttribute(String var1, String var2);

    XmlObject selectAttribute(QName var1);

    XmlObject[] selectAttributes(QNameSet var1);

    XmlObject[] selectChildren(String var1, String var2);

    XmlObject[] selectChildren(QNameSet var1);

    XmlObject[] selectChildren(QName var1);

    boolean validate();

    boolean validate(XmlOptions var1);

    XmlObject substitute(QName var1, SchemaType var2);

    @Override
    XmlCursor newCursor();

    XMLStreamReader newXMLStreamReader();

    String xmlText();

    InputStream newInputStream();

    Reader newReader();

    @Override
    String xmlText(XmlOptions var1);

    InputStream newInputStream(XmlOptions var1);

    Reader newReader(XmlOptions var1);

    Node newDomNode();

    @Override
    Node getDomNode();

    Node newDomNode(XmlOptions var1);

    void save(File var1)
    throws IOException;

    void save(OutputStream var1)
    throws IOException;

    void save(Writer var1)
    throws IOException;

    void save(ContentHandler var1, LexicalHandler var2)
    throws SAXException;

    void save(File var1, XmlOptions var2)
    throws IOException;

    void save(OutputStream var1, XmlOptions var2)
    throws IOException;

    void save(Writer var1, XmlOptions var2)
    throws IOException;

    void save(ContentHandler var1, LexicalHandler var2, XmlOptions var3)
    throws SAXException;

    XmlObject changeType(SchemaType var1);

    XmlObject copy();

    XmlObject copy(XmlOptions var1);

    @Override
    boolean valueEquals(XmlObject var1);

    @Override
    int valueHashCode();

    @Override
    int compareTo(Object var1);

    int compareValue(XmlObject var1);

    @Override
    XmlDocumentProperties documentProperties();

    @Override
    XmlObject set(XmlObject var1);

    XMLStreamReader newXMLStreamReader(XmlOptions var1);

    void dump();

    /**
     * Declared with the base enum type, so callers compare the result with NONE, RTF or ALL, or
     * test its intValue() against the INT_ codes.
     */
    StringEnumAbstractBase getEnumValue();

    void setEnumValue(StringEnumAbstractBase var1);

    @Override
    String getStringValue();

    void setStringValue(String var1);

    void setNil();

    @Override
    boolean isNil();

    @Override
    boolean isImmutable();

    public static final class Enum
    extends StringEnumAbstractBase {
        /**
         * Same codes as the outer interface's INT_ fields, kept here for use against the Enum
         * class itself; both sets must agree with the table below.
         */
        static final int INT_NONE = 1;
        static final int INT_RTF = 2;
        static final int INT_ALL = 3;
        /**
         * The constructor is private, so these three are the only instances that code outside this
         * class can obtain, and forString and forInt hand out entries from here.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1), new Enum("rtf", 2), new Enum("all", 3)});
        private static final long serialVersionUID = 1L;

        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Serialization hook: a deserialised Enum is replaced by the table entry with the same
         * int, so after a round trip it is still == to NONE, RTF or ALL.
         */
        private Object readResolve() {
            return Enum.forInt(this.intValue());
        }
    }
}
