package org.openxmlformats.schemas.spreadsheetml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import o9.F0_2;
import o9.F_2;
import o9.H0;
import o9.K_2;
import o9.L_2;
import o9.P0;
import o9.W_2;
import o9.a0_2;
import o9.j_2;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.E_2;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import app.xml.a_2;

public interface STFormatAction extends P0 {
    /**
     * type is read from Factory, so Factory must stay declared above it; interface fields
     * initialize in textual order.
     */
    E_2 Factory = new E_2(TypeSystemHolder.typeSystem, "stformataction8726type");
    F_2 type = STFormatAction.Factory.a;
    /**
     * Calling forString here starts Enum's static initialization, so table is filled before the
     * lookup. Each string must match a table entry exactly, including case.
     */
    Enum BLANK = Enum.forString("blank");
    Enum FORMATTING = Enum.forString("formatting");
    Enum DRILL = Enum.forString("drill");
    Enum FORMULA = Enum.forString("formula");
    /**
     * These literals must equal the numbers given to the matching entries in Enum.table, since
     * both name the same four values.
     */
    int INT_BLANK = 1;
    int INT_FORMATTING = 2;
    int INT_DRILL = 3;
    int INT_FORMULA = 4;

    L_2 getEnumValue();

    void setEnumValue(L_2 value);

    F0_2 changeType(F_2 newType);

    @Override
    int compareTo(Object other);

    int compareValue(F0_2 other);

    F0_2 copy();

    F0_2 copy(H0 options);

    @Override
    a0_2 documentProperties();

    void dump();

    F0_2[] execQuery(String query);

    F0_2[] execQuery(String query, H0 options);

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
    W_2 newCursor();

    Node newDomNode();

    Node newDomNode(H0 options);

    InputStream newInputStream();

    InputStream newInputStream(H0 options);

    Reader newReader();

    Reader newReader(H0 options);

    a_2 newXMLStreamReader();

    a_2 newXMLStreamReader(H0 options);

    void save(File file) throws IOException;

    void save(File file, H0 options) throws IOException;

    void save(OutputStream stream) throws IOException;

    void save(OutputStream stream, H0 options) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, H0 options) throws IOException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, H0 options) throws SAXException;

    @Override
    F_2 schemaType();

    F0_2 selectAttribute(String namespaceUri, String localName);

    F0_2 selectAttribute(w7.a_2 name);

    F0_2[] selectAttributes(j_2 names);

    F0_2[] selectChildren(String namespaceUri, String localName);

    F0_2[] selectChildren(j_2 names);

    F0_2[] selectChildren(w7.a_2 name);

    @Override
    F0_2[] selectPath(String path);

    F0_2[] selectPath(String path, H0 options);

    @Override
    F0_2 set(F0_2 source);

    void setNil();

    void setStringValue(String value);

    F0_2 substitute(w7.a_2 name, F_2 newType);

    boolean validate();

    boolean validate(H0 options);

    @Override
    boolean valueEquals(F0_2 other);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(H0 options);

    public static final class Enum extends L_2 {
        /**
         * Changing this stops Enum values serialized earlier from deserializing.
         */
        private static final long serialVersionUID = 1;
        static final int INT_BLANK = 1;
        static final int INT_FORMATTING = 2;
        static final int INT_DRILL = 3;
        static final int INT_FORMULA = 4;
        /**
         * Holds the only Enum instances, because the constructor is private. Each entry pairs a
         * schema string with its number, 1 to 4.
         */
        public static final K_2 table = new K_2(new Enum[]{
                new Enum("blank", 1),
                new Enum("formatting", 2),
                new Enum("drill", 3),
                new Enum("formula", 4),
        });

        private Enum(String str, int i) {
            super(str, i);
        }

        public static Enum forInt(int i) {
            return (Enum) table.a(i);
        }

        public static Enum forString(String str) {
            return (Enum) table.b(str);
        }

        /**
         * After deserialization Java uses the object returned here instead of the fresh copy. A
         * value read back therefore becomes the one forInt gives for its number, which keeps ==
         * comparisons against BLANK and the others meaningful.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
