/*
 * Declares the typed view of a schema simple type derived from base64Binary, so its value can be
 * handled either as decoded bytes or as its base64 text. Unlike the document interfaces, its
 * Factory is a SimpleTypeFactory, because it describes a simple value rather than a document with
 * a root element. The type field reads the matching SchemaType from that factory. The inherited
 * XmlObject methods cover comparison, validation and serialization.
 */
package org.w3.x2000.x09.xmldsig;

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
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface CryptoBinary extends XmlBase64Binary {
    /**
     * Must precede type, which calls Factory.getType() while the interface's constants are still
     * initializing in textual order.
     */
    SimpleTypeFactory Factory = new SimpleTypeFactory(TypeSystemHolder.typeSystem, "cryptobinary55fdtype");
    SchemaType type = CryptoBinary.Factory.getType();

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

    /**
     * Returns the value decoded from base64; for example, the text "AQID" comes back as the three
     * bytes 1, 2, 3.
     */
    @Override
    byte[] getByteArrayValue();

    @Override
    Node getDomNode();

    /**
     * Returns the base64 text form of the same value that getByteArrayValue decodes, so the bytes
     * 1, 2, 3 read here as "AQID".
     */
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
     * Stores raw bytes, which are then encoded as base64 text; after setByteArrayValue of 1, 2, 3,
     * getStringValue gives "AQID".
     */
    void setByteArrayValue(byte[] value);

    void setNil();

    /**
     * Takes the base64 text form of the value; the bytes that getByteArrayValue then returns are
     * that text decoded.
     */
    void setStringValue(String value);

    XmlObject substitute(QName qName, SchemaType newType);

    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    /**
     * Compares the binary values themselves, not the objects holding them.
     */
    @Override
    boolean valueEquals(XmlObject o);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);
}
