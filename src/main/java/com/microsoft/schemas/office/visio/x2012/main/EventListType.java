/*
 * Wraps an XmlBeans element that holds an ordered, repeating sequence of EventItemType children.
 * The nested Factory resolves the schema type from the shared POI type system. The EventItem
 * members let callers count, read, add, insert, replace and remove children by zero-based
 * position, and sizeOfEventItemArray gives the bound for the indexed calls. The rest are the
 * general XmlObject operations for copying, querying, validating and serializing.
 */
package com.microsoft.schemas.office.visio.x2012.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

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

public interface EventListType extends XmlObject {
    /**
     * Resolves this element's schema type by its handle string in TypeSystemHolder.typeSystem;
     * parsing or creating instances goes through this factory.
     */
    DocumentFactory<EventListType> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "eventlisttype3a53type");
    /**
     * Must stay below Factory, because interface fields are initialized in the order they are
     * written.
     */
    SchemaType type = Factory.getType();

    /**
     * Appends a new, empty event item after the existing ones and returns it so the caller can
     * fill it in.
     */
    EventItemType addNewEventItem();

    XmlObject changeType(SchemaType schemaType);

    @Override
    int compareTo(Object obj);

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
     * Returns the single item at a zero-based position, from 0 to sizeOfEventItemArray() - 1.
     */
    EventItemType getEventItemArray(int index);

    /**
     * Returns every event item in document order as an array; the List form below offers the same
     * children as a collection.
     */
    EventItemType[] getEventItemArray();

    List<EventItemType> getEventItemList();

    /**
     * Creates an empty item at the given position so that later items move up by one; inserting at
     * index 2 of three items places the new item before the old third one.
     */
    EventItemType insertNewEventItem(int index);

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
     * Removes the item at the index, so later items move down by one and the size drops by one.
     */
    void removeEventItem(int index);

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

    /**
     * Replaces only the item at the index with the given content, leaving the other positions
     * unchanged.
     */
    void setEventItemArray(int index, EventItemType eventItemType);

    /**
     * Replaces the whole sequence with the given items in array order, instead of changing a
     * single position.
     */
    void setEventItemArray(EventItemType[] eventItems);

    void setNil();

    /**
     * Counts the current event items; this count is the exclusive upper bound for the indexed
     * accessors.
     */
    int sizeOfEventItemArray();

    XmlObject substitute(QName qName, SchemaType schemaType);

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
