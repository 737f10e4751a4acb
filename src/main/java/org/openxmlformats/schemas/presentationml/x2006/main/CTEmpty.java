/*
 * Declares the XMLBeans binding for an element whose schema type has no content of its own, so
 * callers get only the generic XmlObject operations. Callers parse or create instances through the
 * static Factory, inspect them by cursor, DOM node or path query, then validate and save them.
 * Factory is bound to the shared type system from TypeSystemHolder, and type is read back from it,
 * so both name the same schema type.
 */
package org.openxmlformats.schemas.presentationml.x2006.main;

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
import org.apache.xmlbeans.QNameSet;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

/**
 * XMLBeans type for the "CT_Empty" complex type.
 */
public interface CTEmpty extends XmlObject {
    /**
     * Interface fields are implicitly public static final. This one must be declared before type
     * because interface fields are initialized in textual order and type reads it through getType.
     */
    static DocumentFactory<CTEmpty> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem,"ctempty1ea2type");
    /**
     * Lets callers compare an instance's schemaType() or pass this type to changeType and
     * substitute without going back through the factory.
     */
    SchemaType type = CTEmpty.Factory.getType();

    /**
     * This and the methods below restate inherited XmlObject operations on this type and add no
     * members of their own.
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

    /**
     * Nilifies this element.
     */
    void setNil();

    XmlObject substitute(QName name, SchemaType schemaType);

    /**
     * Checks the instance against the schema type above. The options overload can report
     * individual errors through an error listener set in XmlOptions.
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
