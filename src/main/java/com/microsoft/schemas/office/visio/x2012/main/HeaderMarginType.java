/*
 * A typed XMLBeans view of a double-valued schema element that may also carry an optional "unit"
 * string attribute. The number lives in the element text and can be read or written as a double or
 * as its lexical string, while the unit is held apart from it. The unit is handled through the
 * isSet, get, set and unset accessors, and xget and xset expose it as an XmlString node. Instances
 * come from the static Factory, which resolves the type from the shared POI type system.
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
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

/**
 * XML bean for the HeaderMarginType schema type: a double value with an optional "unit" attribute.
 */
public interface HeaderMarginType extends XmlDouble
{
    /**
     * Factory bound to this type's handle in the POI type system.
     */
    public static final DocumentFactory<HeaderMarginType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "headermargintypeaa3etype");
    /**
     * Computed from Factory during interface initialisation, so the declaration order matters:
     * moved above Factory, it would see a null factory.
     */
    public static final SchemaType type = HeaderMarginType.Factory.getType();

    /**
     * Returns the retyped object, and callers go on with that result rather than this reference.
     */
    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    /**
     * Reports an incomparable pair through the XmlObject result constants where compareTo would
     * throw.
     */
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
     * Gives the same element text that getStringValue returns, converted to a double; the unit
     * attribute plays no part.
     */
    double getDoubleValue();

    @Override
    String getStringValue();

    /**
     * Gets the "unit" attribute
     */
    String getUnit();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    /**
     * True if has "unit" attribute
     */
    boolean isSetUnit();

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
     * Replaces only the element text, so a unit set earlier stays in place; for example, after
     * setDoubleValue(0.25), getStringValue yields "0.25".
     */
    void setDoubleValue(double value);

    void setNil();

    /**
     * Writes the lexical form directly, so text that is not a valid double goes unchecked until
     * validate is called.
     */
    void setStringValue(String value);

    /**
     * Sets the "unit" attribute
     */
    void setUnit(String unit);

    XmlObject substitute(QName name, SchemaType substituteType);

    /**
     * Unsets the "unit" attribute
     */
    void unsetUnit();

    boolean validate();

    /**
     * Returns false when the text is not a valid double or the unit breaks its constraints, with
     * details available through an error listener in the options.
     */
    boolean validate(XmlOptions options);

    /**
     * Compares typed values, so two elements whose text differs only lexically but parses to the
     * same double can compare equal.
     */
    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    /**
     * Gets (as xml) the "unit" attribute
     */
    XmlString xgetUnit();

    String xmlText();

    /**
     * Serialises the element content with its unit attribute, with the options controlling
     * formatting.
     */
    @Override
    String xmlText(XmlOptions options);

    /**
     * Sets (as xml) the "unit" attribute
     */
    void xsetUnit(XmlString unit);
}
