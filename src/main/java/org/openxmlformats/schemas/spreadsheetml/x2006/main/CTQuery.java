/*
 * Describes one query element in the XML model of a spreadsheet workbook, bound through XMLBeans:
 * a required mdx string attribute plus an optional tpls child of type CTTuples. The mdx value can
 * be read or written as a plain String or as its schema-typed STXstring. The tpls child follows
 * the usual XMLBeans optional-element calls: check with isSetTpls, read with getTpls, replace with
 * setTpls, create in place with addNewTpls, and drop with unsetTpls. The remaining methods restate
 * general XmlObject operations for copying, querying, saving and validating.
 */
package org.openxmlformats.schemas.spreadsheetml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

public interface CTQuery extends XmlObject
{
    /**
     * Factory looks up this element's schema type by name in the shared type system from
     * TypeSystemHolder, and is the way to create or parse CTQuery instances.
     */
    DocumentFactory<CTQuery> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctquery43e7type");
    /**
     * Interface fields are initialised in source order, so Factory must stay above this line, or
     * getType would run against a null Factory.
     */
    SchemaType type = CTQuery.Factory.getType();
    
    String getMdx();
    
    /**
     * Unlike getMdx, this returns the typed STXstring wrapper, so the schema type of the value is
     * kept for validation or for copying into another node.
     */
    STXstring xgetMdx();
    
    void setMdx(final String mdx);
    
    void xsetMdx(final STXstring mdx);
    
    /**
     * tpls is optional, so call isSetTpls first instead of assuming this returns a usable child.
     */
    CTTuples getTpls();
    
    boolean isSetTpls();
    
    void setTpls(final CTTuples tpls);
    
    /**
     * Use this to build a fresh tpls child and fill it in place, rather than building a CTTuples
     * elsewhere and passing it to setTpls.
     */
    CTTuples addNewTpls();
    
    void unsetTpls();
    
    /**
     * From here to the end the interface restates inherited XmlObject operations and adds no
     * element-specific behaviour.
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
