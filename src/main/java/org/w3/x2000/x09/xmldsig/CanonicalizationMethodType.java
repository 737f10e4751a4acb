/*
 * Declares the typed view of the schema type used by the CanonicalizationMethod element, whose one
 * specific property is an Algorithm value. That value has two paired accessor sets: getAlgorithm
 * and setAlgorithm use a plain Java String, while xgetAlgorithm and xsetAlgorithm use the typed
 * XmlAnyURI. Instances are created through the Factory field bound to the shared
 * TypeSystemHolder.typeSystem, and type holds the matching SchemaType. The inherited XmlObject
 * methods handle navigation, copying, validation and saving.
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
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlAnyURI;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface CanonicalizationMethodType extends XmlObject {
    /**
     * Declared ahead of type because type is computed from Factory.getType() and interface
     * constants initialize in textual order.
     */
    DocumentFactory<CanonicalizationMethodType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "canonicalizationmethodtypeec74type");
    SchemaType type = CanonicalizationMethodType.Factory.getType();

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
     * Returns the Algorithm value as a plain String; xgetAlgorithm returns the same value as an
     * XmlAnyURI when schema-typed handling is needed.
     */
    String getAlgorithm();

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
     * Takes the Algorithm value as a raw String; no check that it is a well-formed anyURI happens
     * here, and validate() is where a bad value would show up.
     */
    void setAlgorithm(String algorithm);

    void setNil();

    XmlObject substitute(QName qName, SchemaType newType);

    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    @Override
    boolean valueEquals(XmlObject o);

    @Override
    int valueHashCode();

    /**
     * Typed counterpart of getAlgorithm, returning the value as an XmlAnyURI object that can be
     * validated or passed on to xsetAlgorithm of another instance.
     */
    XmlAnyURI xgetAlgorithm();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);

    /**
     * Typed counterpart of setAlgorithm, which lets an already typed XmlAnyURI, such as one
     * obtained from xgetAlgorithm, be stored without converting it to a String first.
     */
    void xsetAlgorithm(XmlAnyURI algorithm);
}
