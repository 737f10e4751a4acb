/*
 * Declares the typed view of an XML document whose root element is a single CTRelationship,
 * together with the general XmlObject operations for that view. Instances come from the Factory
 * field, which is bound to the shared TypeSystemHolder.typeSystem through a type handle name.
 * Callers then read, replace or create the root element through getRelationship, setRelationship
 * and addNewRelationship. The remaining methods cover querying, cursors, copying, validation and
 * saving to files, streams, writers or SAX handlers.
 */
package org.openxmlformats.schemas.xpackage.x2006.relationships;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface RelationshipDocument extends XmlObject {
    /**
     * Interface fields are implicitly public static final and are initialized in textual order, so
     * Factory is built before type reads getType() from it. If type were moved above this line, it
     * would find Factory still null and class initialization would fail.
     */
    DocumentFactory<RelationshipDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "relationshipfe04doctype");
    SchemaType type = RelationshipDocument.Factory.getType();

    /**
     * Creates an empty relationship element as the document root and returns it to be filled in
     * place, so no separate CTRelationship has to be built first.
     */
    CTRelationship addNewRelationship();

    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject o);

    XmlObject copy();

    XmlObject copy(XmlOptions xmlOptions);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String query);

    XmlObject[] execQuery(String query, XmlOptions xmlOptions);

    CTRelationship getRelationship();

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

    Node newDomNode(XmlOptions xmlOptions);

    InputStream newInputStream();

    InputStream newInputStream(XmlOptions xmlOptions);

    Reader newReader();

    Reader newReader(XmlOptions xmlOptions);

    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader(XmlOptions xmlOptions);

    void save(File file) throws IOException;

    void save(File file, XmlOptions xmlOptions) throws IOException;

    void save(OutputStream outputStream) throws IOException;

    void save(OutputStream outputStream, XmlOptions xmlOptions) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, XmlOptions xmlOptions) throws IOException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions xmlOptions) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(QName qName);

    XmlObject[] selectAttributes(QNameSet qNameSet);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QNameSet qNameSet);

    XmlObject[] selectChildren(QName qName);

    @Override
    XmlObject[] selectPath(String path);

    XmlObject[] selectPath(String path, XmlOptions xmlOptions);

    @Override
    XmlObject set(XmlObject o);

    /**
     * Puts the given element in the root position; addNewRelationship is the way to start from an
     * empty element instead.
     */
    void setRelationship(CTRelationship relationship);

    void setNil();

    XmlObject substitute(QName qName, SchemaType newType);

    /**
     * Checks the document against the schema type in the type field and gives only pass or fail;
     * the XmlOptions overload can carry an error listener that collects each problem.
     */
    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    @Override
    boolean valueEquals(XmlObject o);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);
}
