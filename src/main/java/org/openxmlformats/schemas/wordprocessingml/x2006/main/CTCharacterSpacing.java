/*
 * Declares the XMLBeans-bound view of a WordprocessingML character-spacing element whose single
 * "val" attribute holds an STCharacterSpacing enumeration value. Callers read or write that value
 * either as the Java enum constant (getVal/setVal) or as the schema-typed XML object
 * (xgetVal/xsetVal). Instances come from the static DocumentFactory built on POI's shared type
 * system, which also supplies the SchemaType constant. The remaining declarations restate the
 * generic XmlObject operations for copying, querying, cursors, serialization and validation.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The CT_CharacterSpacing complex type.
 */
public interface CTCharacterSpacing extends XmlObject {
    /**
     * Gets the "val" value
     */
    STCharacterSpacing.Enum getVal();

    /**
     * Sets the "val" value
     */
    void setVal(STCharacterSpacing.Enum val);

    /**
     * Gets (as xml) the "val" value
     */
    STCharacterSpacing xgetVal();

    /**
     * Sets (as xml) the "val" value
     */
    void xsetVal(STCharacterSpacing val);

    /**
     * Resolved once, when the interface is first initialized, by looking this type up under its
     * internal handle in TypeSystemHolder.typeSystem; parsing and creating new instances go
     * through this factory.
     */
    DocumentFactory<CTCharacterSpacing> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctcharacterspacing224etype");
    /**
     * Read from Factory, so it relies on Factory being assigned first, which the textual order of
     * interface field initializers guarantees.
     */
    final SchemaType type = Factory.getType();

    /**
     * The caller should keep using the returned object, which is typed as newType.
     */
    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object o);

    int compareValue(XmlObject xmlObject);

    /**
     * Produces a copy in a new document, detached from the one it was taken from.
     */
    XmlObject copy();

    XmlObject copy(XmlOptions xmlOptions);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String s);

    XmlObject[] execQuery(String s, XmlOptions xmlOptions);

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

    Node newDomNode(XmlOptions xmlOptions);

    InputStream newInputStream();

    InputStream newInputStream(XmlOptions xmlOptions);

    Reader newReader();

    Reader newReader(XmlOptions xmlOptions);

    XMLStreamReader newXMLStreamReader();

    XMLStreamReader newXMLStreamReader(XmlOptions xmlOptions);

    /**
     * Writes the XML text to the file; the overloads taking XmlOptions control formatting and
     * namespace handling.
     */
    void save(File file) throws IOException;

    void save(File file, XmlOptions xmlOptions) throws IOException;

    void save(OutputStream outputStream) throws IOException;

    void save(OutputStream outputStream, XmlOptions xmlOptions) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, XmlOptions xmlOptions) throws IOException;

    /**
     * Sends the content as SAX events to the given handlers instead of writing bytes or
     * characters.
     */
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions xmlOptions) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String s, String s1);

    XmlObject selectAttribute(QName qName);

    XmlObject[] selectAttributes(QNameSet qNameSet);

    XmlObject[] selectChildren(String s, String s1);

    XmlObject[] selectChildren(QNameSet qNameSet);

    XmlObject[] selectChildren(QName qName);

    @Override
    XmlObject[] selectPath(String s);

    XmlObject[] selectPath(String s, XmlOptions xmlOptions);

    @Override
    XmlObject set(XmlObject xmlObject);

    void setNil();

    XmlObject substitute(QName qName, SchemaType schemaType);

    /**
     * Checks the content against the schema type, so a "val" outside the STCharacterSpacing
     * enumeration makes it return false.
     */
    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    @Override
    boolean valueEquals(XmlObject xmlObject);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);
}
