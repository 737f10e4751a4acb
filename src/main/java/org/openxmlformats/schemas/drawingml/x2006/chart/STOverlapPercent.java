/*
 * Declares a typed XMLBeans view of one schema simple type whose values are strings. Instances are
 * obtained from the static Factory, which is tied to the shared compiled type system. They carry
 * the generic XmlObject operations for path queries, cursors, output to files, streams, writers,
 * SAX and DOM, copying and validation. The value is available only as text.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.SimpleTypeFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

public interface STOverlapPercent extends XmlString {
    /**
     * Must come before type: interface fields initialize in textual order, and type reads Factory.
     */
    SimpleTypeFactory<STOverlapPercent> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stoverlappercent872etype");
	/**
	 * SchemaType shared by all instances, fetched once from the factory.
	 */
	SchemaType type = STOverlapPercent.Factory.getType();
/**
 * Compares by schema value, not identity; valueHashCode must stay consistent with it.
 */
@Override	boolean valueEquals(XmlObject obj);
@Override	int valueHashCode();
@Override	int compareTo(Object obj);
	int compareValue(XmlObject obj);
@Override	SchemaType schemaType();
@Override	XmlObject[] selectPath(String path);
	XmlObject[] execQuery(String query);
	XmlObject[] selectPath(String path, XmlOptions options);
	XmlObject[] execQuery(String query, XmlOptions options);
	/**
	 * The result of changeType replaces the receiver for any further use.
	 */
	XmlObject changeType(SchemaType type);
	XmlObject substitute(QName substitutedName, SchemaType type);
@Override	XmlCursor newCursor();
	XmlObject selectAttribute(QName attName);
	XmlObject selectAttribute(String attNS, String attLocalName);
	XmlObject[] selectAttributes(QNameSet attNameSet);
@Override	Object monitor();
@Override	XmlDocumentProperties documentProperties();
	XmlObject[] selectChildren(QName elementName);
	XmlObject[] selectChildren(String elementNS, String elementLocalName);
	XmlObject[] selectChildren(QNameSet elementNameSet);
	void dump();
	String xmlText();
@Override	String xmlText(XmlOptions options);
	void save(File file) throws IOException;
	void save(File file, XmlOptions options) throws IOException;
@Override	Node getDomNode();
	void save(OutputStream output) throws IOException;
	void save(OutputStream output, XmlOptions options) throws IOException;
	Reader newReader();
	Reader newReader(XmlOptions options);
	InputStream newInputStream();
	InputStream newInputStream(XmlOptions options);
	void save(Writer writer) throws IOException;
	void save(Writer writer, XmlOptions options) throws IOException;
	void save(ContentHandler handler, LexicalHandler lexicalHandler) throws SAXException;
	void save(ContentHandler ch, LexicalHandler l, XmlOptions options) throws SAXException;
	XMLStreamReader newXMLStreamReader();
	XMLStreamReader newXMLStreamReader(XmlOptions options);
	Node newDomNode();
	Node newDomNode(XmlOptions options);
@Override	boolean isImmutable();
	/**
	 * Checks the stored text against this type's facets; the options overload can gather error
	 * details via an error listener.
	 */
	boolean validate();
	boolean validate(XmlOptions options);
	XmlObject copy();
	XmlObject copy(XmlOptions options);
@Override	XmlObject set(XmlObject srcObj);
    /**
     * Text is the only form offered, so a caller needing a number has to parse it.
     */
    @Override
    java.lang.String getStringValue();
    /**
     * Sets the text value; call validate to check it against the type.
     */
    void setStringValue(java.lang.String targetString);
    @Override
    boolean isNil();
    /**
     * Marks the element nil, which isNil then reports.
     */
    void setNil();

}
