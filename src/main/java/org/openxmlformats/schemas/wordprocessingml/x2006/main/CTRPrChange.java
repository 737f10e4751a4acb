/*
 * Declares the typed XMLBeans view of an element that extends CTTrackChange, so it carries
 * whatever that type defines, and adds one rPr child of type CTRPrOriginal, reached through
 * getRPr, setRPr and addNewRPr. Instances come from Factory, whose schema type is resolved by name
 * in the shared OOXML type system. Every other method re-declares an inherited XmlObject operation
 * with @Override.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface CTRPrChange extends CTTrackChange {
    /**
     * Creates and parses instances of this interface from the generated type system, using the
     * fixed type name given here.
     */
    DocumentFactory<CTRPrChange> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctrprchangeeaeetype");
    /**
     * Must stay below Factory: interface fields initialise in textual order, and Factory.getType()
     * on a still-null Factory would fail class initialisation with a NullPointerException.
     */
    SchemaType type = CTRPrChange.Factory.getType();

    /**
     * Creates a new CTRPrOriginal child inside this element and returns it, so the caller fills it
     * in place instead of building one separately and passing it to setRPr.
     */
    CTRPrOriginal addNewRPr();

    @Override
    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    @Override
    int compareValue(XmlObject obj);

    @Override
    XmlObject copy();

    @Override
    XmlObject copy(XmlOptions options);

    @Override
    XmlDocumentProperties documentProperties();

    @Override
    void dump();

    @Override
    XmlObject[] execQuery(String query);

    @Override
    XmlObject[] execQuery(String query, XmlOptions options);

    @Override
    Node getDomNode();

    /**
     * Reads the rPr child; the returned object is typed as CTRPrOriginal, not as a generic
     * XmlObject.
     */
    CTRPrOriginal getRPr();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    @Override
    Object monitor();

    @Override
    XmlCursor newCursor();

    @Override
    Node newDomNode();

    @Override
    Node newDomNode(XmlOptions options);

    @Override
    InputStream newInputStream();

    @Override
    InputStream newInputStream(XmlOptions options);

    @Override
    Reader newReader();

    @Override
    Reader newReader(XmlOptions options);

    @Override
    XMLStreamReader newXMLStreamReader();

    @Override
    XMLStreamReader newXMLStreamReader(XmlOptions options);

    @Override
    void save(File file) throws IOException;

    @Override
    void save(File file, XmlOptions options) throws IOException;

    @Override
    void save(OutputStream output) throws IOException;

    @Override
    void save(OutputStream output, XmlOptions options) throws IOException;

    @Override
    void save(Writer writer) throws IOException;

    @Override
    void save(Writer writer, XmlOptions options) throws IOException;

    @Override
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    @Override
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

    @Override
    XmlObject selectAttribute(String namespaceUri, String localName);

    @Override
    XmlObject selectAttribute(QName name);

    @Override
    XmlObject[] selectAttributes(QNameSet names);

    @Override
    XmlObject[] selectChildren(String namespaceUri, String localName);

    @Override
    XmlObject[] selectChildren(QNameSet names);

    @Override
    XmlObject[] selectChildren(QName name);

    @Override
    XmlObject[] selectPath(String path);

    @Override
    XmlObject[] selectPath(String path, XmlOptions options);

    /**
     * Replaces this instance's content with the content of source and returns the resulting
     * object.
     */
    @Override
    XmlObject set(XmlObject source);

    @Override
    void setNil();

    /**
     * Replaces the rPr child with the given value; rPr has no isSet or unset method here, so this
     * interface gives no way to test for it or remove it.
     */
    void setRPr(CTRPrOriginal rPr);

    @Override
    XmlObject substitute(QName name, SchemaType newType);

    @Override
    boolean validate();

    /**
     * Checks this element, including what it inherits from CTTrackChange, against its schema type,
     * with options controlling how validation runs.
     */
    @Override
    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    @Override
    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
