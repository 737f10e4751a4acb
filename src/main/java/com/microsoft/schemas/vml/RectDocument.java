/*
 * Binds an XML document whose root is a single rect element of type CTRect to Java through
 * XMLBeans and the shared ooxml type system. Documents are made by Factory, either parsed from XML
 * or created empty. The root is handled through the rect getter, setter and adder. Everything else
 * redeclares XmlObject operations, so querying, retyping, validation and saving are reached
 * through this type with behaviour supplied by the XMLBeans implementation.
 */
package com.microsoft.schemas.vml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

/**
 * An XML document.
 * This is a document type.
 */
public interface RectDocument extends XmlObject {
    /**
     * Shared entry point for parsing and creating documents of this type. The DocumentFactory
     * looks its schema type up in TypeSystemHolder.typeSystem by the handle string in the second
     * argument.
     */
    DocumentFactory<RectDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "rectaf36doctype");
    /**
     * Must stay after Factory, since interface fields are initialized top to bottom and Factory
     * would otherwise still be null when this line reads it.
     */
    SchemaType type = RectDocument.Factory.getType();

    /**
     * Gets the "rect" element
     */
    CTRect getRect();

    /**
     * Sets the "rect" element
     */
    void setRect(CTRect rect);

    /**
     * Appends and returns a new empty "rect" element
     */
    CTRect addNewRect();

    void dump();

    @Override
    XmlObject[] selectPath(String s);

    XmlObject[] selectPath(String s, XmlOptions options);

    XmlObject[] execQuery(String s);

    XmlObject[] execQuery(String s, XmlOptions XmlOptions);

    @Override
    XmlDocumentProperties documentProperties();

    /**
     * Returns a view of the same XML data under the given schema type. When the type actually
     * changes, use the returned object rather than this one.
     */
    XmlObject changeType(SchemaType stype);

    @Override
    Node getDomNode();

    /**
     * Marshal to org.w3c.dom.Node.
     */
    Node newDomNode();

    /**
     * Marshal to org.w3c.dom.Node.
     */
    Node newDomNode(XmlOptions options);

    /**
     * Marshal to java.io.Reader.
     */
    Reader newReader();

    /**
     * Marshal to java.io.Reader.
     */
    Reader newReader(XmlOptions options);

    @Override
    Object monitor();

    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader(XmlOptions options);

    @Override
    SchemaType schemaType();

    XmlObject substitute(QName name, SchemaType type);

    /**
     * Marks the element as nil through the xsi:nil attribute; isNil reads that flag back.
     */
    void setNil();

    @Override
    XmlCursor newCursor();

    void save(ContentHandler ch, LexicalHandler lh)
            throws SAXException;

    void save(ContentHandler ch, LexicalHandler lh, XmlOptions options)
            throws SAXException;

    /**
     * Marshal to java.io.InputStream.
     */
    InputStream newInputStream();

    /**
     * Marshal to java.io.InputStream.
     */
    InputStream newInputStream(XmlOptions options);

    @Override
    boolean isImmutable();

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);

    @Override
    int compareTo(Object another);

    int compareValue(XmlObject xmlObject);

    XmlObject copy();

    XmlObject copy(XmlOptions options);

    @Override
    XmlObject set(XmlObject value);

    XmlObject[] selectChildren(QName name);

    XmlObject[] selectChildren(String s, String s1);

    XmlObject[] selectChildren(QNameSet queryNames);

    XmlObject[] selectAttributes(QNameSet queryNames);

    XmlObject selectAttribute(QName name);

    XmlObject selectAttribute(String s, String s1);

    @Override
    boolean isNil();

    /**
     * Checks the document against its schema type and returns true only when no error was found.
     * Use the options overload with an error listener to collect the errors.
     */
    boolean validate();

    boolean validate(XmlOptions options);

    void save(Writer writer, XmlOptions xmlOptions)
            throws IOException;

    void save(Writer writer)
            throws IOException;

    void save(OutputStream outputStream, XmlOptions xmlOptions)
            throws IOException;

    void save(OutputStream outputStream)
            throws IOException;

    void save(File file)
            throws IOException;

    void save(File file, XmlOptions xmlOptions)
            throws IOException;

}
