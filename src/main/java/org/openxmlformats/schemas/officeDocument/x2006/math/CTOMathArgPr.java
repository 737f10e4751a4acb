/*
 * Models one XML element as a typed XmlBeans object whose only content of its own is an optional
 * argSz child of type CTInteger2, alongside the general XmlObject operations for copying,
 * querying, validating and saving that it redeclares. Callers obtain instances through the Factory
 * constant, which parses or creates documents against the schema type named by its string key.
 * They then read or change the child through the get, isSet, set, addNew and unset accessors. The
 * type constant is looked up from Factory, so the two constants depend on their declaration order.
 */
package org.openxmlformats.schemas.officeDocument.x2006.math;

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

public interface CTOMathArgPr extends XmlObject
{
    @Override
    XmlDocumentProperties documentProperties();
    
    @Override
    SchemaType schemaType();
    
    @Override
    XmlObject set(XmlObject source);
    
    @Override
    Object monitor();
    
    XmlObject changeType(SchemaType newType);
    
    @Override
    int compareTo(Object obj);
    
    int compareValue(XmlObject obj);
    
    XmlObject copy();
    
    XmlObject copy(XmlOptions options);
    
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
    
    void save(OutputStream stream) throws IOException;
    
    void save(OutputStream stream, XmlOptions options) throws IOException;
    
    void save(Writer writer) throws IOException;
    
    void save(Writer writer, XmlOptions options) throws IOException;
    
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;
    
    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;
    
    XmlObject selectAttribute(String namespaceUri, String localName);
    
    XmlObject selectAttribute(javax.xml.namespace.QName attributeName);
    
    XmlObject[] selectAttributes(QNameSet attributeNames);
    
    XmlObject[] selectChildren(String namespaceUri, String localName);
    
    XmlObject[] selectChildren(QNameSet elementNames);
    
    XmlObject[] selectChildren(javax.xml.namespace.QName elementName);
    
    @Override
    XmlObject[] selectPath(String path);
    
    XmlObject[] selectPath(String path, XmlOptions options);
    
    void setNil();
    
    XmlObject substitute(javax.xml.namespace.QName name, SchemaType newType);
    
    boolean validate();
    
    boolean validate(XmlOptions options);
    
    @Override
    boolean valueEquals(XmlObject obj);
    
    @Override
    int valueHashCode();
    
    String xmlText();
    
    @Override
    String xmlText(XmlOptions options);
    
    /**
     * Returns the argSz child as it currently sits in the tree; call isSetArgSz first to tell an
     * absent child from a present one before reading its value.
     */
    CTInteger2 getArgSz();
    
    boolean isSetArgSz();
    
    /**
     * Takes an existing CTInteger2 value for the child, whereas addNewArgSz builds a fresh, empty
     * one in place.
     */
    void setArgSz(CTInteger2 argSz);
    
    /**
     * Creates an empty argSz child inside this element and returns it for the caller to fill.
     */
    CTInteger2 addNewArgSz();
    
    /**
     * Removes the argSz child, after which isSetArgSz reports false.
     */
    void unsetArgSz();
    
    // Factory bound to this element's schema type in the generated type system
    DocumentFactory<CTOMathArgPr> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctomathargprccb1type");
    /**
     * Read from Factory while the interface is being initialized, so this must stay below the
     * Factory declaration; moved above it, the qualified reference would see Factory still null
     * and the call would fail.
     */
    SchemaType type = CTOMathArgPr.Factory.getType();
}
