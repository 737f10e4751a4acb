/*
 * Models a holder for the single optional "cliptowrap" attribute, valued from the shared
 * STTrueFalse enumeration, bound through XmlBeans to the OOXML type system. Factory attaches the
 * interface to that type system and provides the schema type stored in type. Values can be read as
 * an enum constant through getCliptowrap or as an XML-typed object through xgetCliptowrap, and
 * written the same two ways with setCliptowrap and xsetCliptowrap. Since the attribute is
 * optional, isSetCliptowrap tells whether it is present before a read is relied on, and
 * unsetCliptowrap removes it entirely.
 */
package com.microsoft.schemas.office.office;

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
 * An XML attribute type.
 * Localname: cliptowrap
 * Java type: com.microsoft.schemas.office.office.CliptowrapAttribute
 */
public interface CliptowrapAttribute extends XmlObject
{
    /**
     * Retrieves this attribute type from TypeSystemHolder's type system through the handle string;
     * type and every instance made by Factory depend on it.
     */
    public static final DocumentFactory<CliptowrapAttribute> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "cliptowrap76beattrtypetype");
    /**
     * Has to follow Factory, because a static initializer may not refer by simple name to a field
     * declared below it.
     */
    public static final SchemaType type = Factory.getType();
    
    /**
     * Gets the "cliptowrap" attribute
     */
    org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalse.Enum getCliptowrap();
    
    /**
     * Gets (as xml) the "cliptowrap" attribute
     */
    org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalse xgetCliptowrap();
    
    /**
     * True if has "cliptowrap" attribute
     */
    boolean isSetCliptowrap();
    
    /**
     * Sets the "cliptowrap" attribute
     */
    void setCliptowrap(org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalse.Enum cliptowrap);
    
    /**
     * Sets (as xml) the "cliptowrap" attribute
     */
    void xsetCliptowrap(org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalse cliptowrap);
    
    /**
     * Unsets the "cliptowrap" attribute
     */
    void unsetCliptowrap();
    
    /**
     * Hands back the object retyped as newType; the returned reference is the one to keep using.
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
    
    /**
     * Reports whether the content is marked xsi:nil, the state setNil produces.
     */
    @Override
    boolean isNil();
    
    @Override
    Object monitor();
    
    @Override
    XmlCursor newCursor();
    
    Node newDomNode();
    
    Node newDomNode(XmlOptions options);
    
    /**
     * Exposes the XML as a byte stream for callers that read rather than write to a target.
     */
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
    
    /**
     * Delivers the content as SAX events to the handlers, so errors come back as SAXException
     * instead of IOException.
     */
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
     * Marks the content as xsi:nil.
     */
    void setNil();
    
    XmlObject substitute(QName name, SchemaType schemaType);
    
    boolean validate();
    
    boolean validate(XmlOptions options);
    
    /**
     * Compares by content rather than by identity; pair with valueHashCode when storing in
     * hash-based collections.
     */
    @Override
    boolean valueEquals(XmlObject obj);
    
    @Override
    int valueHashCode();
    
    String xmlText();
    
    @Override
    String xmlText(XmlOptions options);
}
