/*
 * Holds a cache of query elements in the XML model of a spreadsheet workbook, bound through
 * XMLBeans: a repeated list of CTQuery children and an optional unsigned count attribute. The list
 * can be handled as a List or an array, or by index through get, set, insert, add and remove calls
 * that all address the same children. The count can be read or written as a Java long or as a
 * typed XmlUnsignedInt, and it can be tested for presence or removed. The remaining methods
 * restate general XmlObject operations.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlUnsignedInt;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface CTQueryCache extends XmlObject
{
    /**
     * Factory looks up this element's schema type by name in the shared type system from
     * TypeSystemHolder; create and parse CTQueryCache instances through it.
     */
    DocumentFactory<CTQueryCache> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctquerycache88a3type");
    /**
     * Factory must be declared above this line, because interface fields are initialised in source
     * order.
     */
    SchemaType type = CTQueryCache.Factory.getType();
    
    /**
     * This gives the same query children as getQueryArray, but as a List instead of an array.
     */
    List<CTQuery> getQueryList();
    
    CTQuery[] getQueryArray();
    
    /**
     * Valid indexes run from 0 to sizeOfQueryArray() minus 1. For example, with 3 queries the last
     * one is at index 2.
     */
    CTQuery getQueryArray(final int index);
    
    int sizeOfQueryArray();
    
    void setQueryArray(final CTQuery[] queryArray);
    
    void setQueryArray(final int index, final CTQuery query);
    
    /**
     * This creates an empty query at the given position. The returned CTQuery is the one to fill
     * in.
     */
    CTQuery insertNewQuery(final int index);
    
    CTQuery addNewQuery();
    
    /**
     * After a removal, later queries move down one index, so when removing several, work from the
     * highest index to the lowest.
     */
    void removeQuery(final int index);
    
    /**
     * A long is needed because count is an unsigned 32-bit value. Its maximum, 4294967295, is
     * larger than the int limit of 2147483647.
     */
    long getCount();
    
    XmlUnsignedInt xgetCount();
    
    /**
     * count is optional and is a separate attribute from the list. Nothing in this interface ties
     * it to sizeOfQueryArray, so any code that changes the queries must keep the two consistent
     * itself.
     */
    boolean isSetCount();
    
    void setCount(final long count);
    
    /**
     * This is the typed counterpart of setCount: it takes an XmlUnsignedInt, so the value keeps
     * its schema type.
     */
    void xsetCount(final XmlUnsignedInt count);
    
    void unsetCount();
    
    /**
     * From here to the end the interface restates inherited XmlObject operations and adds no
     * cache-specific behaviour.
     */
    XmlObject changeType(final SchemaType newType);
    
    @Override
    int compareTo(final Object obj);
    
    int compareValue(final XmlObject obj);
    
    XmlObject copy();
    
    XmlObject copy(final XmlOptions options);
    
    @Override
    XmlDocumentProperties documentProperties();
    
    void dump();
    
    XmlObject[] execQuery(final String query);
    
    XmlObject[] execQuery(final String query, final XmlOptions options);
    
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
    
    Node newDomNode(final XmlOptions options);
    
    InputStream newInputStream();
    
    InputStream newInputStream(final XmlOptions options);
    
    Reader newReader();
    
    Reader newReader(final XmlOptions options);
    
    XMLStreamReader newXMLStreamReader();
    
    XMLStreamReader newXMLStreamReader(final XmlOptions options);
    
    void save(final File file) throws IOException;
    
    void save(final File file, final XmlOptions options) throws IOException;
    
    void save(final OutputStream os) throws IOException;
    
    void save(final OutputStream os, final XmlOptions options) throws IOException;
    
    void save(final Writer writer) throws IOException;
    
    void save(final Writer writer, final XmlOptions options) throws IOException;
    
    void save(final ContentHandler contentHandler, final LexicalHandler lexicalHandler) throws SAXException;
    
    void save(final ContentHandler contentHandler, final LexicalHandler lexicalHandler, final XmlOptions options) throws SAXException;
    
    @Override
    SchemaType schemaType();
    
    XmlObject selectAttribute(final String namespaceUri, final String localName);
    
    XmlObject selectAttribute(final QName name);
    
    XmlObject[] selectAttributes(final QNameSet names);
    
    XmlObject[] selectChildren(final String namespaceUri, final String localName);
    
    XmlObject[] selectChildren(final QNameSet names);
    
    XmlObject[] selectChildren(final QName name);
    
    @Override
    XmlObject[] selectPath(final String path);
    
    XmlObject[] selectPath(final String path, final XmlOptions options);
    
    @Override
    XmlObject set(final XmlObject source);
    
    void setNil();
    
    XmlObject substitute(final QName name, final SchemaType newType);
    
    boolean validate();
    
    boolean validate(final XmlOptions options);
    
    @Override
    boolean valueEquals(final XmlObject obj);
    
    @Override
    int valueHashCode();
    
    String xmlText();
    
    @Override
    String xmlText(final XmlOptions options);
}
