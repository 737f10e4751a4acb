/*
 * Declares an XmlBeans document type whose root holds one XAdESTimeStampType child, which a
 * getter, a setter and an addNew method read, replace and create. Factory ties the interface to
 * the shared type system in TypeSystemHolder. The constant type is read from Factory, so every
 * instance is built and validated against that one SchemaType. The other members repeat the
 * inherited XmlObject contract for copying, querying, cursors, validation and serialization.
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

public interface AllDataObjectsTimeStampDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Builds and parses instances of this document type; the second argument is the handle used to
     * look up this document's schema type inside the given type system.
     */
    org.apache.xmlbeans.impl.schema.DocumentFactory<org.solsavan.uri.x01903.v13.AllDataObjectsTimeStampDocument> Factory =
            new org.apache.xmlbeans.impl.schema.DocumentFactory<>(
                    org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder.typeSystem, "alldataobjectstimestamp10ffdoctype");

    /**
     * Initialized from Factory, so Factory must stay declared above this line: interface constants
     * initialize in textual order, and a forward reference here would not compile.
     */
    org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Reads the one XAdESTimeStampType child of the root; the setter and addNew act on that same
     * child.
     */
    org.etsi.uri.x01903.v13.XAdESTimeStampType getAllDataObjectsTimeStamp();

    void setAllDataObjectsTimeStamp(org.etsi.uri.x01903.v13.XAdESTimeStampType allDataObjectsTimeStamp);

    /**
     * Creates a new XAdESTimeStampType child and returns it, so its content can be filled in place
     * rather than built separately and passed to the setter.
     */
    org.etsi.uri.x01903.v13.XAdESTimeStampType addNewAllDataObjectsTimeStamp();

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

    /**
     * Same check as validate(), but the options can, for instance, attach an error listener to
     * collect why the result was false.
     */
    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
