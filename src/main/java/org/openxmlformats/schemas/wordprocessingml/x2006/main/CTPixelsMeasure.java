/*
 * Declares the typed XMLBeans view of an element that holds a single val value, bound to a schema
 * type looked up by name in the shared OOXML type system. Callers get instances through Factory,
 * then read or write val either as a plain BigInteger (getVal/setVal) or as the schema-typed
 * STPixelsMeasure object (xgetVal/xsetVal). The other methods re-declare generic XmlObject
 * operations.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigInteger;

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

public interface CTPixelsMeasure extends XmlObject {
    /**
     * Factory is built from the generated type-system holder and a fixed type name, and it creates
     * and parses instances of this interface.
     */
    DocumentFactory<CTPixelsMeasure> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctpixelsmeasurec081type");
    /**
     * Interface fields initialise in textual order, so type must stay after Factory: above it,
     * Factory.getType() would run while Factory is still null, and class initialisation would fail
     * with a NullPointerException.
     */
    SchemaType type = CTPixelsMeasure.Factory.getType();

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
     * Returns val as a BigInteger, which has no fixed bit width, so a large value is not
     * truncated.
     */
    BigInteger getVal();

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

    void save(OutputStream output) throws IOException;

    void save(OutputStream output, XmlOptions options) throws IOException;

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
     * Writes val from a plain number; xsetVal is the counterpart that takes the schema-typed
     * object.
     */
    void setVal(BigInteger val);

    XmlObject substitute(QName name, SchemaType newType);

    /**
     * Checks this instance against its schema type and reports the outcome as a boolean instead of
     * throwing.
     */
    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    /**
     * Typed counterpart of getVal: the returned object carries the STPixelsMeasure simple type, so
     * the value can be validated against that type.
     */
    STPixelsMeasure xgetVal();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);

    void xsetVal(STPixelsMeasure val);
}
