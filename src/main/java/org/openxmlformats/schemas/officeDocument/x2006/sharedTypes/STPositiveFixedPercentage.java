/*
 * Narrows STPercentage to its own schema simple type from the shared types namespace, so an
 * instance is also an STPercentage and an XmlString. Its Factory and type fields hide the parent's
 * fields of the same names. Because the handles differ, STPositiveFixedPercentage.type and
 * STPercentage.type are separate SchemaType objects, and code that parses or creates values must
 * name the interface whose type it wants. Each method below carries @Override and keeps the
 * parent's signature, so the interface adds no operations.
 */
package org.openxmlformats.schemas.officeDocument.x2006.sharedTypes;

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
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

public interface STPositiveFixedPercentage extends STPercentage {
    /**
     * Has to precede type, since interface constants initialise in textual order and type calls
     * Factory.getType.
     */
    SimpleTypeFactory Factory = new SimpleTypeFactory(TypeSystemHolder.typeSystem, "stpositivefixedpercentagecbe5type");
    SchemaType type = STPositiveFixedPercentage.Factory.getType();

    @Override
    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    @Override
    int compareValue(XmlObject obj);

    @Override
    XmlObject copy();

    @Override
    XmlObject copy(XmlOptions options);

    @Override
    XmlDocumentProperties documentProperties();

    @Override
    void dump();

    @Override
    XmlObject[] execQuery(String query);

    @Override
    XmlObject[] execQuery(String query, XmlOptions options);

    @Override
    Node getDomNode();

    @Override
    String getStringValue();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    /**
     * Returns the object XMLBeans synchronises on, so outside code that must update this value
     * together with others can lock the same monitor.
     */
    @Override
    Object monitor();

    @Override
    XmlCursor newCursor();

    @Override
    Node newDomNode();

    @Override
    Node newDomNode(XmlOptions options);

    @Override
    InputStream newInputStream();

    @Override
    InputStream newInputStream(XmlOptions options);

    @Override
    Reader newReader();

    @Override
    Reader newReader(XmlOptions options);

    @Override
    XMLStreamReader newXMLStreamReader();

    @Override
    XMLStreamReader newXMLStreamReader(XmlOptions options);

    @Override
    void save(File file) throws IOException;

    @Override
    void save(File file, XmlOptions options) throws IOException;

    @Override
    void save(OutputStream out) throws IOException;

    @Override
    void save(OutputStream out, XmlOptions options) throws IOException;

    @Override
    void save(Writer writer) throws IOException;

    @Override
    void save(Writer writer, XmlOptions options) throws IOException;

    @Override
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    @Override
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

    @Override
    XmlObject selectAttribute(String namespaceUri, String localName);

    @Override
    XmlObject selectAttribute(QName name);

    @Override
    XmlObject[] selectAttributes(QNameSet names);

    @Override
    XmlObject[] selectChildren(String namespaceUri, String localName);

    @Override
    XmlObject[] selectChildren(QNameSet names);

    @Override
    XmlObject[] selectChildren(QName name);

    /**
     * Runs an XPath expression relative to this value and returns the matches in an array, which
     * is empty rather than null when nothing matches.
     */
    @Override
    XmlObject[] selectPath(String path);

    @Override
    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject set(XmlObject value);

    @Override
    void setNil();

    @Override
    void setStringValue(String value);

    @Override
    XmlObject substitute(QName name, SchemaType newType);

    @Override
    boolean validate();

    @Override
    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    @Override
    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
