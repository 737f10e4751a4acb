/*
 * Declares an XmlBeans document type whose root holds one RevocationValuesType child, handled by
 * getAttributeRevocationValues, its setter and addNew. Factory links the interface to the shared
 * TypeSystemHolder type system and supplies the SchemaType kept in type. Instances are created or
 * parsed through Factory, filled through the three accessors, and then compared, validated or read
 * back as streams through the redeclared XmlObject methods.
 */
package org.solsavan.uri.x01903.v13;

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
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface AttributeRevocationValuesDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Builds and parses these documents; the handle string selects this document's schema type in
     * the TypeSystemHolder type system.
     */
    org.apache.xmlbeans.impl.schema.DocumentFactory<org.solsavan.uri.x01903.v13.AttributeRevocationValuesDocument> Factory =
            new org.apache.xmlbeans.impl.schema.DocumentFactory<>(
                    org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder.typeSystem, "attributerevocationvalues774edoctype");

    /**
     * Read from Factory, so the two declarations must keep this order or the interface fails to
     * compile.
     */
    org.apache.xmlbeans.SchemaType type = Factory.getType();

    org.etsi.uri.x01903.v13.RevocationValuesType getAttributeRevocationValues();

    void setAttributeRevocationValues(org.etsi.uri.x01903.v13.RevocationValuesType attributeRevocationValues);

    /**
     * Appends a new RevocationValuesType child to the root and returns it so it can be filled in
     * place.
     */
    org.etsi.uri.x01903.v13.RevocationValuesType addNewAttributeRevocationValues();

    XmlObject changeType(SchemaType newType);

    /**
     * The Comparable form of the value comparison done by compareValue, ordering by schema value
     * instead of object identity.
     */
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

    /**
     * Returns a byte stream of this object's serialized XML, which callers read to the end and
     * then close.
     */
    InputStream newInputStream();

    InputStream newInputStream(XmlOptions options);

    Reader newReader();

    Reader newReader(XmlOptions options);

    /**
     * Exposes the content as a StAX XMLStreamReader, for pull-style reading without first writing
     * the XML to text.
     */
    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader(XmlOptions options);

    void save(File file) throws IOException;

    void save(File file, XmlOptions options) throws IOException;

    void save(OutputStream os) throws IOException;

    void save(OutputStream os, XmlOptions options) throws IOException;

    void save(Writer w) throws IOException;

    void save(Writer w, XmlOptions options) throws IOException;

    void save(ContentHandler ch, LexicalHandler lh) throws SAXException;

    void save(ContentHandler ch, LexicalHandler lh, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(QName attributeName);

    XmlObject[] selectAttributes(QNameSet attributeSet);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QNameSet elementSet);

    XmlObject[] selectChildren(QName elementName);

    @Override
    XmlObject[] selectPath(String path);

    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject set(XmlObject srcObj);

    void setNil();

    XmlObject substitute(QName name, SchemaType newType);

    /**
     * Checks this document against its schema type and returns false on any violation; the
     * overload with options can report the reasons.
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
