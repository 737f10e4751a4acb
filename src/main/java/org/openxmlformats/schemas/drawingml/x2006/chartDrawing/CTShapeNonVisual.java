/*
 * Declares the XMLBeans binding for an XML element that holds two children: a set of non-visual
 * drawing properties and a set of non-visual shape properties. Instances come from Factory, which
 * works against the shared type system in TypeSystemHolder. The accessors reach into the
 * underlying XML store to read, append or replace the two children. The rest of the members repeat
 * the generic XmlObject operations for copying, comparing, querying, validating and saving the
 * element.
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
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingShapeProps;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface CTShapeNonVisual extends XmlObject {
    /**
     * The handle string identifies this type inside the compiled type system and is not the
     * element's XML name.
     */
    public static final DocumentFactory<CTShapeNonVisual> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctshapenonvisualb84etype");
    /**
     * Must follow Factory, because interface fields initialise top to bottom and Factory would
     * otherwise still be null when getType is called.
     */
    public static final SchemaType type = CTShapeNonVisual.Factory.getType();

    CTNonVisualDrawingProps addNewCNvPr();

    /**
     * Appends a fresh, empty shape-properties child and hands it back for the caller to populate.
     */
    CTNonVisualDrawingShapeProps addNewCNvSpPr();

    /**
     * Callers should keep using the returned object, not this one, after a type change.
     */
    XmlObject changeType(SchemaType schemaType);

    @Override
    int compareTo(Object obj);

    /**
     * Returns an XmlObject comparison constant rather than a signed number, which lets it report
     * NOT_EQUAL for values that cannot be ordered.
     */
    int compareValue(XmlObject xmlObject);

    XmlObject copy();

    XmlObject copy(XmlOptions xmlOptions);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String str);

    XmlObject[] execQuery(String str, XmlOptions xmlOptions);

    CTNonVisualDrawingProps getCNvPr();

    CTNonVisualDrawingShapeProps getCNvSpPr();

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

    @Override
    XmlObject[] selectPath(String str);

    XmlObject[] selectPath(String str, XmlOptions xmlOptions);

    /**
     * Replaces this element's content with that of the argument and returns the resulting object,
     * which callers should use from then on.
     */
    @Override
    XmlObject set(XmlObject xmlObject);

    void setCNvPr(CTNonVisualDrawingProps cTNonVisualDrawingProps);

    void setCNvSpPr(CTNonVisualDrawingShapeProps cTNonVisualDrawingShapeProps);

    void setNil();

    XmlObject substitute(QName qName, SchemaType schemaType);

    /**
     * Returns only a pass or fail result; supply XmlOptions with an error listener to learn which
     * schema rules were broken.
     */
    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    /**
     * Equality here is by XML value, so it pairs with valueHashCode and not with equals or
     * hashCode.
     */
    @Override
    boolean valueEquals(XmlObject xmlObject);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);
}
