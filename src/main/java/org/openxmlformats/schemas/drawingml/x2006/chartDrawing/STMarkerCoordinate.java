/*
 * Declares the XMLBeans binding for a simple schema type derived from xs:double, so it has no
 * child elements and its value is one number. Factory is a SimpleTypeFactory rather than a
 * DocumentFactory because the type carries only text content. Reading and writing pass either
 * through the double accessors or through the string accessors, which work on the text form.
 * Checking the value against the type's own restrictions is done with validate.
 */
package org.openxmlformats.schemas.drawingml.x2006.chartDrawing;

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
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface STMarkerCoordinate extends XmlDouble {
    /**
     * Looked up in the shared compiled type system by its handle string; the string is not an XML
     * name.
     */
    public static final SimpleTypeFactory<STMarkerCoordinate> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stmarkercoordinate3c24type");
    /**
     * Depends on Factory already being set, which holds only while this line stays below it, since
     * interface fields initialise in textual order.
     */
    public static final SchemaType type = STMarkerCoordinate.Factory.getType();

    XmlObject changeType(SchemaType schemaType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject xmlObject);

    XmlObject copy();

    XmlObject copy(XmlOptions xmlOptions);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String str);

    XmlObject[] execQuery(String str, XmlOptions xmlOptions);

    @Override
    Node getDomNode();

    /**
     * Converts the stored text content to a primitive double.
     */
    double getDoubleValue();

    /**
     * Returns the text form as it appears in the XML, which can differ in spelling from what
     * getDoubleValue would suggest.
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
    XmlObject[] selectPath(String str);

    XmlObject[] selectPath(String str, XmlOptions xmlOptions);

    @Override
    XmlObject set(XmlObject xmlObject);

    /**
     * Stores the number as this element's text content.
     */
    void setDoubleValue(double d);

    void setNil();

    /**
     * Sets the text form directly; it has to be a valid xs:double lexical value for getDoubleValue
     * to read it back.
     */
    void setStringValue(String str);

    XmlObject substitute(QName qName, SchemaType schemaType);

    /**
     * Checks the stored value against this type's schema facets, which the double accessors do not
     * report on their own.
     */
    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    /**
     * Compares by value, so two instances with different text but the same number can still count
     * as equal.
     */
    @Override
    boolean valueEquals(XmlObject xmlObject);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);
}
