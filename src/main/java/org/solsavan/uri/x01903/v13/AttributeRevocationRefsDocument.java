/*
 * Declares an XmlBeans document type whose root carries one CompleteRevocationRefsType child,
 * accessed through getAttributeRevocationRefs, its setter and addNew. Factory binds the interface
 * to the shared TypeSystemHolder type system and yields the SchemaType held in type. The remaining
 * declarations repeat the XmlObject contract, including type changes, live or detached DOM views
 * and string serialization, so holders of this type reach all of it directly.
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

public interface AttributeRevocationRefsDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Creates and parses instances; the handle string looks up this document's schema type in the
     * TypeSystemHolder type system.
     */
    org.apache.xmlbeans.impl.schema.DocumentFactory<org.solsavan.uri.x01903.v13.AttributeRevocationRefsDocument> Factory =
            new org.apache.xmlbeans.impl.schema.DocumentFactory<>(
                    org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder.typeSystem, "attributerevocationrefsc92cdoctype");

    /**
     * Set from Factory at interface initialization, which works only while Factory is declared
     * above it.
     */
    org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Returns the root's CompleteRevocationRefsType child; setAttributeRevocationRefs and
     * addNewAttributeRevocationRefs change the same element.
     */
    org.etsi.uri.x01903.v13.CompleteRevocationRefsType getAttributeRevocationRefs();

    void setAttributeRevocationRefs(org.etsi.uri.x01903.v13.CompleteRevocationRefsType attributeRevocationRefs);

    org.etsi.uri.x01903.v13.CompleteRevocationRefsType addNewAttributeRevocationRefs();

    /**
     * Returns an object of the new schema type for the same XML; callers continue with the
     * returned object rather than this one.
     */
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
     * Gives a live DOM view of this object, so DOM changes show up in the document, unlike
     * newDomNode, which builds a separate tree.
     */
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

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    /**
     * Serializes this object to a string of XML text; the overload below takes options such as
     * pretty-printing.
     */
    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
