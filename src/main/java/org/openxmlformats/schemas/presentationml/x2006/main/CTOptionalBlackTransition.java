/*
 * Gives a typed XMLBeans view of a transition element that carries one optional boolean setting,
 * thruBlk. The value can be read and written as a Java boolean or as a schema-typed XmlBoolean,
 * and its presence can be tested or removed on its own. Instances come from the static Factory,
 * which is tied to the compiled schema type. The remaining members are the general XmlObject
 * operations for copying, querying, validating and saving.
 */
package org.openxmlformats.schemas.presentationml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface CTOptionalBlackTransition extends XmlObject {

    /**
     * Factory for parsing or creating this transition type; it finds the compiled schema type by
     * its internal name in the shared type system.
     */
    DocumentFactory<CTOptionalBlackTransition> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctoptionalblacktransition811btype");
    /**
     * Must stay below Factory, because interface fields are initialised in textual order and
     * getType needs Factory to exist first.
     */
    SchemaType type = Factory.getType();

    XmlObject changeType(SchemaType schemaType);
    @Override
    int compareTo(Object object);
    int compareValue(XmlObject xmlObject);
    XmlObject copy();
    XmlObject copy(XmlOptions xmlOptions);
    @Override
    XmlDocumentProperties documentProperties();
    void dump();
    XmlObject[] execQuery(String query);
    XmlObject[] execQuery(String query, XmlOptions xmlOptions);
    @Override
    Node getDomNode();
    /**
     * Returns a primitive boolean, so a false result cannot tell an explicit false from a missing
     * value; check isSetThruBlk when that difference matters.
     */
    boolean getThruBlk();
    @Override
    boolean isImmutable();
    @Override
    boolean isNil();
    /**
     * True only when thruBlk is actually present in the element; setThruBlk or xsetThruBlk makes
     * it present, and unsetThruBlk removes it.
     */
    boolean isSetThruBlk();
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
    XmlObject[] selectPath(String path);
    XmlObject[] selectPath(String path, XmlOptions xmlOptions);
    @Override
    XmlObject set(XmlObject xmlObject);
    void setNil();
    /**
     * Stores the value as a plain boolean; xsetThruBlk does the same from a schema-typed
     * XmlBoolean.
     */
    void setThruBlk(boolean thruBlk);
    XmlObject substitute(QName qName, SchemaType schemaType);
    /**
     * Removes thruBlk, after which isSetThruBlk returns false.
     */
    void unsetThruBlk();
    boolean validate();
    boolean validate(XmlOptions xmlOptions);
    @Override
    boolean valueEquals(XmlObject xmlObject);
    @Override
    int valueHashCode();
    /**
     * Returns the value as a schema-typed XmlBoolean rather than a Java boolean, so it can be
     * validated, copied or passed to xsetThruBlk on another element.
     */
    XmlBoolean xgetThruBlk();
    String xmlText();
    @Override
    String xmlText(XmlOptions xmlOptions);
    void xsetThruBlk(XmlBoolean boolValue);
}
