/*
 * Declares the XMLBeans binding for an XML element that holds two children: a set of non-visual
 * drawing properties and a set of non-visual picture properties. Callers get instances through
 * Factory, which creates or parses them against the shared type system held by TypeSystemHolder.
 * The child accessors then read, append or replace those two children in the underlying XML store.
 * The remaining methods restate the generic XmlObject contract for copying, comparing, querying,
 * validating and serialising the element.
 */
package org.openxmlformats.schemas.drawingml.x2006.chartDrawing;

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
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingProps;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualPictureProperties;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface CTPictureNonVisual extends XmlObject {
    /**
     * Resolves the schema type in the shared compiled type system by its handle string, not by an
     * XML qualified name, so the string has to match that type system.
     */
    public static final DocumentFactory<CTPictureNonVisual> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctpicturenonvisual6b11type");
    /**
     * Interface fields initialise in textual order, so this must stay below Factory; placed above
     * it, Factory would still be null here and initialising the interface would fail.
     */
    public static final SchemaType type = CTPictureNonVisual.Factory.getType();

    /**
     * Creates a new empty picture-properties child, attaches it to this element and returns it, so
     * the caller fills in the returned object rather than building one separately.
     */
    CTNonVisualPictureProperties addNewCNvPicPr();

    CTNonVisualDrawingProps addNewCNvPr();

    /**
     * Returns the object viewed as the new schema type; callers should carry on with the returned
     * reference instead of this one.
     */
    XmlObject changeType(SchemaType schemaType);

    @Override
    int compareTo(Object obj);

    /**
     * Yields one of XmlObject's constants (LESS_THAN, EQUAL, GREATER_THAN or NOT_EQUAL) rather
     * than a signed int, so values that have no order can still be reported as not equal.
     */
    int compareValue(XmlObject xmlObject);

    XmlObject copy();

    XmlObject copy(XmlOptions xmlOptions);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String str);

    XmlObject[] execQuery(String str, XmlOptions xmlOptions);

    CTNonVisualPictureProperties getCNvPicPr();

    CTNonVisualDrawingProps getCNvPr();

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

    /**
     * Evaluates the path relative to this element and returns every matching node, or an empty
     * array when nothing matches.
     */
    @Override
    XmlObject[] selectPath(String str);

    XmlObject[] selectPath(String str, XmlOptions xmlOptions);

    @Override
    XmlObject set(XmlObject xmlObject);

    void setCNvPicPr(CTNonVisualPictureProperties cTNonVisualPictureProperties);

    void setCNvPr(CTNonVisualDrawingProps cTNonVisualDrawingProps);

    void setNil();

    XmlObject substitute(QName qName, SchemaType schemaType);

    /**
     * Checks this element and its content against the schema; the boolean does not say what
     * failed, so pass XmlOptions with an error listener to collect the individual errors.
     */
    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    /**
     * Compares content rather than object identity; use it together with valueHashCode when
     * instances serve as keys in a hash-based collection.
     */
    @Override
    boolean valueEquals(XmlObject xmlObject);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);
}
