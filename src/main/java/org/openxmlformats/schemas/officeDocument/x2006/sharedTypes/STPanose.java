/*
 * Types a hex-binary schema simple type from the shared types namespace on top of XmlHexBinary, so
 * one stored value can be read both as hex text and as decoded bytes. Factory finds the SchemaType
 * in the shared TypeSystemHolder type system by its handle, and type keeps it for parsing and
 * validation calls. The byte setter and the text setter overwrite the same single value, so
 * whichever runs last decides what getStringValue and getByteArrayValue return.
 */
package org.openxmlformats.schemas.officeDocument.x2006.sharedTypes;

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
import org.apache.xmlbeans.XmlHexBinary;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

public interface STPanose extends XmlHexBinary {
    /**
     * Declared before type on purpose: interface fields initialise top to bottom, and type reads
     * Factory.
     */
    SimpleTypeFactory Factory = new SimpleTypeFactory(TypeSystemHolder.typeSystem, "stpanosedb3etype");
    SchemaType type = STPanose.Factory.getType();

    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject obj);

    XmlObject copy();

    XmlObject copy(XmlOptions options);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String query);

    XmlObject[] execQuery(String query, XmlOptions options);

    /**
     * Gives the decoded bytes, not the hex characters: each pair of hex digits yields one byte, so
     * twenty hex characters come back as a ten-byte array.
     */
    @Override
    byte[] getByteArrayValue();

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

    void save(OutputStream out) throws IOException;

    void save(OutputStream out, XmlOptions options) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, XmlOptions options) throws IOException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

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
    XmlObject set(XmlObject value);

    /**
     * Stores the bytes in hex form, so a three-byte array reads back from getStringValue as six
     * hex characters.
     */
    void setByteArrayValue(byte[] value);

    void setNil();

    void setStringValue(String value);

    XmlObject substitute(QName name, SchemaType newType);

    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    /**
     * Hashes the decoded value to match valueEquals, so hex texts that differ only in letter case,
     * and so name the same bytes, hash alike.
     */
    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
