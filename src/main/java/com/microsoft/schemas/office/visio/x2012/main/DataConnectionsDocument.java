/*
 * Represents a whole XML document whose root is a single dataConnections element of type
 * DataConnectionsType. Callers obtain an instance through Factory, by parsing or by creating an
 * empty one. They then read the content with getDataConnections, replace it with
 * setDataConnections, or build a new root with addNewDataConnections. The type constant comes from
 * the same factory, and the remaining declarations restate the XmlObject API with this interface
 * as the receiver.
 */
package com.microsoft.schemas.office.visio.x2012.main;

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
 * A document containing one dataConnections element.
 */
public interface DataConnectionsDocument extends XmlObject {

    // Factory bound to this type's entry in the compiled schema type system
    DocumentFactory<DataConnectionsDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "dataconnections083bdoctype");

    /**
     * Relies on Factory, declared above, being initialized first, because interface fields
     * initialize in textual order.
     */
    SchemaType type = DataConnectionsDocument.Factory.getType();

    /**
     * Gets the "dataConnections" element
     */
    DataConnectionsType getDataConnections();

    /**
     * Sets the "dataConnections" element
     */
    void setDataConnections(DataConnectionsType dataconnections);

    /**
     * Appends and returns a new empty "dataConnections" element
     */
    DataConnectionsType addNewDataConnections();

    XmlObject changeType(SchemaType type);

    @Override
    int compareTo(Object o);

    int compareValue(XmlObject xmlobject);

    /**
     * Returns a deep copy that keeps this document's type and data, so later edits to the copy do
     * not affect this document and vice versa.
     */
    XmlObject copy();

    XmlObject copy(XmlOptions xmloptions);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String query);

    XmlObject[] execQuery(String query, XmlOptions xmloptions);

    @Override
    Node getDomNode();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    @Override
    Object monitor();

    @Override
    XmlCursor newCursor();

    Node newDomNode();

    Node newDomNode(XmlOptions xmloptions);

    InputStream newInputStream();

    InputStream newInputStream(XmlOptions xmloptions);

    Reader newReader();

    Reader newReader(XmlOptions xmloptions);

    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader(XmlOptions xmloptions);

    void save(File file)
            throws IOException;

    void save(File file, XmlOptions xmloptions)
            throws IOException;

    void save(OutputStream outputstream)
            throws IOException;

    void save(OutputStream outputstream, XmlOptions xmloptions)
            throws IOException;

    void save(Writer writer)
            throws IOException;

    void save(Writer writer, XmlOptions xmloptions)
            throws IOException;

    void save(ContentHandler contenthandler, LexicalHandler lexicalhandler)
            throws SAXException;

    void save(ContentHandler contenthandler, LexicalHandler lexicalhandler, XmlOptions xmloptions)
            throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String uri, String localName);

    XmlObject selectAttribute(QName qname);

    XmlObject[] selectAttributes(QNameSet qnameset);

    XmlObject[] selectChildren(String uri, String localName);

    XmlObject[] selectChildren(QNameSet qnameset);

    XmlObject[] selectChildren(QName qname);

    /**
     * Evaluates an XPath expression relative to this document node, so paths begin above the
     * dataConnections root element. It returns an empty array when nothing matches.
     */
    @Override
    XmlObject[] selectPath(String path);

    XmlObject[] selectPath(String path, XmlOptions xmloptions);

    /**
     * Overwrites this object with a copy of srcObj's value and returns the resulting object.
     * Callers should use that returned reference from then on.
     */
    @Override
    XmlObject set(XmlObject srcObj);

    void setNil();

    XmlObject substitute(QName qname, SchemaType schemaType);

    /**
     * Checks the whole document, including the nested DataConnectionsType content, against the
     * schema and returns false on any violation. The XmlOptions overload can collect the
     * individual errors.
     */
    boolean validate();

    boolean validate(XmlOptions xmloptions);

    @Override
    boolean valueEquals(XmlObject xmlobject);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmloptions);
}
