package org.openxmlformats.schemas.wordprocessingml.x2006.main;

import java.io.File;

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
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

/**
 * String type limited to four names: "above", "below", "left" and "right", coded 1 to 4. The outer
 * codes, the Enum constants and Enum.table must describe the same pairs.
 */
public interface STCaptionPos extends XmlString {
    /**
     * Implicitly public, static and final, so it is created once when the interface initializes.
     * The name string is passed as it stands.
     */
    static SimpleTypeFactory<STCaptionPos> Factory =
            new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stcaptionpos6b4atype");
    /**
     * Duplicated inside Enum. Each outer code must equal its Enum copy, or code that compares
     * intValue() with one copy will disagree with the table.
     */
    static final int INT_ABOVE = 1;
    static final int INT_BELOW = 2;
    static final int INT_LEFT = 3;
    static final int INT_RIGHT = 4;

    /**
     * Looked up by name, so each string must match a name in Enum.table exactly. Reading these
     * fields first initializes Enum and builds its table.
     */
    final Enum ABOVE = Enum.forString("above");
    final Enum BELOW = Enum.forString("below");
    final Enum LEFT = Enum.forString("left");
    final Enum RIGHT = Enum.forString("right");

    /**
     * Must stay below Factory, because interface fields initialize in textual order and Factory
     * would still be null.
     */
    static SchemaType type = Factory.getType();
    
    /**
     * Returns a string representation of the object.
     */
    String xmlText();
    /**
     * Returns a string representation of the object
     * using the given options.
     */
    @Override
    String xmlText(XmlOptions options);
    /**
     * Gets a String representation of the simple value.
     */
    @Override
    String getStringValue();
    /**
     * Sets the simple value from a String.
     */
    void setStringValue(String str);
    /**
     * Returns whether this node is immutable.
     */
    @Override
    boolean isImmutable();

    /* getter */
    /**
     * Gets this value as the enumerated type
     */
    StringEnumAbstractBase getEnumValue();
    
    /* setter */
    /**
     * Sets this value to the enumerated value
     */
    void setEnumValue(StringEnumAbstractBase value);

    /**
     * One shared instance per name, held in table. The codes 1 to 4 are unique, and both forInt
     * and readResolve depend on that.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_ABOVE = 1;
        static final int INT_BELOW = 2;
        static final int INT_LEFT = 3;
        static final int INT_RIGHT = 4;
        /**
         * Kept at 1 so serialized instances of this class stay readable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Entries are listed in ascending code order and built with the three-argument
         * constructor, passing 0 for the ignored argument. Every entry is an Enum, so the casts
         * below hold.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("above", INT_ABOVE, 0), new Enum("below", INT_BELOW, 0),
                new Enum("left", INT_LEFT, 0), new Enum("right", INT_RIGHT, 0)});

        private Enum(String name, int value) { super(name, value); }

        /**
         * Example: forInt(3) gives the entry built with INT_LEFT, named "left".
         */
        public static Enum forInt(int value) { return (Enum) table.forInt(value); }

        /**
         * Example: forString("below") gives the entry whose intValue() is 2.
         */
        public static Enum forString(String name) { return (Enum) table.forString(name); }

        // Resolves to the shared instance after deserialization.
        private Object readResolve() { return forInt(intValue()); }

        // The third argument is ignored.
        public Enum(String name, int value, int unused) { super(name, value); }
    }

    @Override
    SchemaType schemaType();

    @Override
    XmlDocumentProperties documentProperties();

    XmlObject substitute(QName name, SchemaType type);

    XmlObject changeType(SchemaType newType);

    XmlObject[] execQuery(String query);

    XmlObject[] execQuery(String query, XmlOptions options);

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
    
    boolean validate();

    boolean validate(XmlOptions options);
    /**
     * Returns a copy of this node.
     */
    XmlObject copy();

    /**
     * Returns a copy of this node, made with the given options.
     */
    XmlObject copy(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();
    /**
     * Compares this node's value with another.
     */
    @Override
    int compareTo(Object o);

    /**
     * Compares this node's value with another.
     */
    int compareValue(XmlObject obj);
    /**
     * Returns a new cursor on this node.
     */
    @Override
    XmlCursor newCursor();

    /**
     * Returns a stream reader over this node.
     */
    XMLStreamReader newXMLStreamReader();

    /**
     * Returns a stream reader over this node, using the given options.
     */
    XMLStreamReader newXMLStreamReader(XmlOptions options);

    /**
     * Returns a W3C DOM Node associated with this
     * object.
     */
    @Override
    Node getDomNode();

    /**
     * Returns a new W3C Node copied from this object.
     */
    Node newDomNode();

    /**
     * Returns a new W3C Node copied from this object.
     */
    Node newDomNode(XmlOptions options);

    /**
     * Returns a new InputStream that scans over this XmlObject's
     * characters.
     */
    java.io.InputStream newInputStream();

    /**
     * Returns a new InputStream that scans over this XmlObject's
     * characters, using the given options.
     */
    java.io.InputStream newInputStream(XmlOptions options);

    /**
     * Returns a new Reader that scans over this XmlObject's
     * characters.
     */
    java.io.Reader newReader();

    /**
     * Returns a new Reader that scans over this XmlObject's
     * characters, using the given options.
     */
    java.io.Reader newReader(XmlOptions options);

    @Override
    Object monitor();

    /**
     * Returns true if this node is nil.
     * @see #setNil()
     */
    @Override
    boolean isNil();
    /**
     * Nills this node.
     * @see #isNil()
     */
    void setNil();

    /**
     * Writes the contents of this node to a file on disk
     * using the default options.
     */
    void save(File file) throws java.io.IOException;

    /**
     * Writes the contents of this node to a file on disk using
     * the specified options.
     */
    void save(File file, XmlOptions options) throws java.io.IOException;

    /**
     * Writes the contents of this node to an output stream
     * using the default options.
     */
    void save(java.io.OutputStream os) throws java.io.IOException;

    /**
     * Writes the contents of this node to an output stream
     * using the specified options.
     */
    void save(java.io.OutputStream os, XmlOptions options) throws java.io.IOException;

    /**
     * Writes the contents of this node to a writer
     * using the default options.
     */
    void save(java.io.Writer w) throws java.io.IOException;

    /**
     * Writes the contents of this node to a writer
     * using the specified options.
     */
    void save(java.io.Writer w, XmlOptions options) throws java.io.IOException;

    /**
     * Writes the contents of this node to a SAX ContentHandler
     * using the default options.
     */
    void save(ContentHandler ch, LexicalHandler lh) throws org.xml.sax.SAXException;

    /**
     * Writes the contents of this node to a SAX ContentHandler
     * using the specified options.
     */
    void save(ContentHandler ch, LexicalHandler lh, XmlOptions options) throws org.xml.sax.SAXException;

    /**
     * Dumps the current state.
     */
    void dump();
    
}
