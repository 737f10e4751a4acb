package org.openxmlformats.schemas.presentationml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import xml.BoolValue;
import xml.DocumentProperties;
import xml.QNameSet;
import xml.SchemaType;
import xml.XmlCursor;
import xml.XmlObject;
import xml.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.c_2;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import namespace.QName;
import app.xml.XmlReader;

/**
 * Transition settings with one optional boolean, thruBlk, offered both as a plain value and as a
 * typed BoolValue, plus the XmlObject operations redeclared for this type.
 */
public interface CTOptionalBlackTransition extends XmlObject {

    /**
     * Static and final by the rules of interface fields, so this is created once at interface
     * initialization and shared. The string picks the entry requested from
     * TypeSystemHolder.typeSystem.
     */
    c_2 Factory = new c_2(TypeSystemHolder.typeSystem, "ctoptionalblacktransition811btype");
    /**
     * Reads Factory, so the order of these two fields must stay. Interface fields initialize top
     * to bottom.
     */
    SchemaType type = Factory.a;

    XmlObject changeType(SchemaType schemaType);
    @Override
    int compareTo(Object object);
    int compareValue(XmlObject xmlObject);
    XmlObject copy();
    XmlObject copy(XmlOptions xmlOptions);
    @Override
    DocumentProperties documentProperties();
    void dump();
    XmlObject[] execQuery(String query);
    XmlObject[] execQuery(String query, XmlOptions xmlOptions);
    @Override
    Node getDomNode();
    /**
     * Returns a primitive, so it cannot show whether thruBlk is present. Call isSetThruBlk to tell
     * a written value from an absent one.
     */
    boolean getThruBlk();
    @Override
    boolean isImmutable();
    @Override
    boolean isNil();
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
    XmlReader newXMLStreamReader();
    XmlReader newXMLStreamReader(XmlOptions xmlOptions);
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
    void setThruBlk(boolean thruBlk);
    XmlObject substitute(QName qName, SchemaType schemaType);
    /**
     * Removes thruBlk entirely, which setThruBlk cannot do because it takes a primitive boolean.
     */
    void unsetThruBlk();
    boolean validate();
    boolean validate(XmlOptions xmlOptions);
    @Override
    boolean valueEquals(XmlObject xmlObject);
    @Override
    int valueHashCode();
    /**
     * The typed view of thruBlk. Use it with xsetThruBlk to copy the value between objects as a
     * BoolValue instead of a primitive.
     */
    BoolValue xgetThruBlk();
    String xmlText();
    @Override
    String xmlText(XmlOptions xmlOptions);
    void xsetThruBlk(BoolValue boolValue);
}
