/*
 * A typed XMLBeans view of a base64Binary schema type that holds icon data in the Visio 2012 main
 * namespace. The element text is base64, and getByteArrayValue and setByteArrayValue convert
 * between that text and raw bytes, while getStringValue and setStringValue work on the encoded
 * text itself. The static Factory resolves the type from the shared POI type system, and the
 * static type field is read from that factory.
 */
package com.microsoft.schemas.office.visio.x2012.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlBase64Binary;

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
 * XML bean for the IconType schema type, holding binary icon data.
 */
public interface IconType extends XmlBase64Binary
{
    /**
     * Factory bound to this type's handle in the POI type system.
     */
    public static final DocumentFactory<IconType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "icontype9920type");
    /**
     * Initialised from Factory in textual order, so it must remain below the Factory field, or
     * interface initialisation would meet a null factory.
     */
    public static final SchemaType type = IconType.Factory.getType();

    /**
     * Callers continue with the returned object, which carries newType.
     */
    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    /**
     * Reports incomparable values through the XmlObject result constants instead of throwing as
     * compareTo does.
     */
    int compareValue(XmlObject obj);

    XmlObject copy();

    XmlObject copy(XmlOptions options);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String query);

    XmlObject[] execQuery(String query, XmlOptions options);

    /**
     * Decodes the base64 element text into bytes; for example, the text "AQID" yields the three
     * bytes 1, 2 and 3.
     */
    @Override
    byte[] getByteArrayValue();

    @Override
    Node getDomNode();

    /**
     * Returns the encoded base64 text, not the decoded bytes.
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

    XmlObject[] selectPath(String path, XmlOptions options);

    /**
     * Copies the value of srcObj into this element and returns the object now holding it.
     */
    @Override
    XmlObject set(XmlObject srcObj);

    /**
     * Encodes the bytes as base64 and stores the result as the element text, so {1, 2, 3} is
     * written as "AQID".
     */
    void setByteArrayValue(byte[] value);

    void setNil();

    /**
     * Stores the text as given, so text that is not valid base64 goes unchecked until validate is
     * called.
     */
    void setStringValue(String value);

    XmlObject substitute(QName name, SchemaType substituteType);

    boolean validate();

    /**
     * Returns false when the text is not valid base64 or breaks another facet, with details
     * available through an error listener in the options.
     */
    boolean validate(XmlOptions options);

    /**
     * Compares the decoded binary values rather than object identity.
     */
    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    /**
     * Serialises the content, still base64 encoded, as an XML fragment string formatted according
     * to the options.
     */
    @Override
    String xmlText(XmlOptions options);
}
