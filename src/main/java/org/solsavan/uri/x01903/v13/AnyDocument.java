/*
 * Declares an XmlBeans document type whose root carries one AnyType child, handled through getAny,
 * setAny and addNewAny. Factory binds the interface to the shared type system from
 * TypeSystemHolder and resolves the SchemaType stored in type. Instances come from Factory, get
 * their child through the three accessors, and are then compared, queried, validated or serialized
 * with the inherited XmlObject methods redeclared below.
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

public interface AnyDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Entry point for creating and parsing these documents; the handle string names this
     * document's type within the TypeSystemHolder type system.
     */
    org.apache.xmlbeans.impl.schema.DocumentFactory<org.solsavan.uri.x01903.v13.AnyDocument> Factory =
            new org.apache.xmlbeans.impl.schema.DocumentFactory<>(
                    org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder.typeSystem, "any2f5edoctype");

    /**
     * Depends on Factory being initialized first, which holds only because Factory is declared
     * earlier in this interface.
     */
    org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Returns the AnyType child of the root, the same element that setAny replaces and addNewAny
     * creates.
     */
    org.etsi.uri.x01903.v13.AnyType getAny();

    void setAny(org.etsi.uri.x01903.v13.AnyType any);

    org.etsi.uri.x01903.v13.AnyType addNewAny();

    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    /**
     * Compares by schema value and answers with one of the XmlObject constants LESS_THAN, EQUAL,
     * GREATER_THAN or NOT_EQUAL, the last for values with no ordering.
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

    boolean validate();

    boolean validate(XmlOptions options);

    /**
     * Equality by XML value rather than by object identity; valueHashCode below must agree with it
     * for values that compare equal.
     */
    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
