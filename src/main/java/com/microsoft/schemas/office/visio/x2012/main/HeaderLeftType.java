/*
 * A typed XMLBeans view of a string-valued schema type from the Visio 2012 main namespace, adding
 * nothing beyond the inherited XmlString contract. The static Factory resolves the type from the
 * shared POI type system, so objects parsed or created through it report that type from
 * schemaType(). The other declarations restate XmlObject and XmlString methods so they can be
 * called directly on this interface.
 */
package com.microsoft.schemas.office.visio.x2012.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlString;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

/**
 * XML bean for the HeaderLeftType schema type.
 */
public interface HeaderLeftType extends XmlString
{
    /**
     * Factory bound to this type's handle in the POI type system.
     */
    public static final DocumentFactory<HeaderLeftType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "headerlefttype0485type");
    /**
     * Filled from Factory while the interface initialises, and static fields initialise in textual
     * order, so this must stay below Factory: above it, the call would meet a null factory and
     * loading the interface would fail.
     */
    public static final SchemaType type = HeaderLeftType.Factory.getType();

    /**
     * The returned object carries newType as its schemaType, so callers continue with that result
     * rather than this reference.
     */
    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    /**
     * Unlike compareTo, incomparable values are reported through the XmlObject result constants
     * instead of an exception.
     */
    int compareValue(XmlObject obj);

    /**
     * Produces a deep copy in a new document, so later edits to the copy do not reach this
     * element.
     */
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

    /**
     * Reads the xsi:nil mark that setNil writes, which is separate from the string content.
     */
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

    void save(OutputStream os) throws IOException;

    void save(OutputStream os, XmlOptions options) throws IOException;

    void save(Writer w) throws IOException;

    void save(Writer w, XmlOptions options) throws IOException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(QName attributeName);

    XmlObject[] selectAttributes(QNameSet attributeNameSet);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QNameSet elementNameSet);

    XmlObject[] selectChildren(QName elementName);

    @Override
    XmlObject[] selectPath(String path);

    /**
     * The path is evaluated relative to this node, and namespace prefixes it uses must be declared
     * in the expression or the options.
     */
    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject set(XmlObject srcObj);

    void setNil();

    void setStringValue(String value);

    XmlObject substitute(QName name, SchemaType substituteType);

    boolean validate();

    /**
     * Returns false on any schema violation; the details can be collected through an error
     * listener placed in the options.
     */
    boolean validate(XmlOptions options);

    /**
     * Compares typed values rather than object identity, so two separate elements holding the same
     * string are equal here.
     */
    @Override
    boolean valueEquals(XmlObject obj);

    /**
     * Kept consistent with valueEquals, so equal values hash alike and can share a hash-based key.
     */
    @Override
    int valueHashCode();

    String xmlText();

    /**
     * Serialises this content as an XML fragment string, with the options controlling things such
     * as pretty printing and namespace prefixes.
     */
    @Override
    String xmlText(XmlOptions options);
}
