/*
 * Models a document whose root is a single "callout" element of type CTCallout, bound through
 * XmlBeans to the shared OOXML type system. Factory ties the interface to that type system and is
 * where instances are parsed or created, and type is read from it. A freshly created document has
 * no root, so addNewCallout builds one before its content is filled in, while getCallout and
 * setCallout read or replace an existing root. The remaining declarations carry the general
 * XmlObject operations for cursors, queries, validation and output over to this type.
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
 * An XML document type.
 * Localname: callout
 * Java type: com.microsoft.schemas.office.office.CalloutDocument
 */
public interface CalloutDocument extends XmlObject
{
    /**
     * Resolves this document's schema type from TypeSystemHolder's type system by the handle
     * string; type and every parse or creation through Factory depend on this lookup.
     */
    public static final DocumentFactory<CalloutDocument> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "callout1055doctype");
    /**
     * Must stay below Factory: Java rejects a static initializer that reads, by simple name, a
     * field declared further down, so moving this line up would not compile.
     */
    public static final SchemaType type = Factory.getType();
    
    /**
     * Gets the "callout" element
     */
    CTCallout getCallout();
    
    /**
     * Sets the "callout" element
     */
    void setCallout(CTCallout callout);
    
    /**
     * Appends and returns a new empty "callout" element
     */
    CTCallout addNewCallout();
    
    /**
     * Returns the content viewed as newType; keep working with the returned reference rather than
     * this one.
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
    
    /**
     * Opens a cursor for token-level navigation and editing of the XML under this document.
     */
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
    
    /**
     * Sends the content as SAX events to the handlers instead of writing text, so failures arrive
     * as SAXException rather than IOException.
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
    
    void setNil();
    
    XmlObject substitute(QName name, SchemaType schemaType);
    
    /**
     * Reports conformance to the schema type as a boolean instead of throwing; the overload that
     * takes options accepts settings such as an error listener.
     */
    boolean validate();
    
    boolean validate(XmlOptions options);
    
    @Override
    boolean valueEquals(XmlObject obj);
    
    /**
     * Hashes by content, consistent with valueEquals, so two objects that are equal by value get
     * the same hash.
     */
    @Override
    int valueHashCode();
    
    String xmlText();
    
    @Override
    String xmlText(XmlOptions options);
}
