/*
 * Declares an XmlBeans view of a simple value with no fixed Java form, exposed through
 * getObjectValue and setObjectValue as well as through text. Factory looks up the schema type by
 * name in TypeSystemHolder.typeSystem, and type caches it for validation and type checks. There is
 * no enum table or numeric accessor, so callers work either with strings or with whatever object
 * getObjectValue returns.
 */
package org.openxmlformats.schemas.presentationml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlDocumentProperties;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface STTLTimeAnimateValueTime extends XmlAnySimpleType{
    /**
     * Declared before type, because interface fields initialise in order and type reads Factory.
     */
    SimpleTypeFactory<STTLTimeAnimateValueTime> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "sttltimeanimatevaluetimecbb3type");
    SchemaType type = Factory.getType();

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

    @Override
    Node getDomNode();

    /**
     * The return is a plain Object; check its runtime class before casting, since this interface
     * fixes no single Java type for the value.
     */
    Object getObjectValue();

    @Override
    String getStringValue();

    /**
     * Reports the type of the value actually held, which can be narrower than the declared
     * schemaType(); use it to decide how to treat the result of getObjectValue.
     */
    SchemaType instanceType();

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
    XmlObject set(XmlObject source);

    void setNil();

    /**
     * Takes any Object, so the interface signature does not limit what is stored; run validate
     * afterwards to check the result against type.
     */
    void setObjectValue(Object value);

    /**
     * Stores raw text, with no conversion from a Java object as setObjectValue needs.
     */
    void setStringValue(String value);

    XmlObject substitute(QName name, SchemaType newType);

    /**
     * Checks the held value against the schema type in type.
     */
    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
