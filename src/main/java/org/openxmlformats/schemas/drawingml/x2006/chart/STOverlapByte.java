/*
 * Declares a typed XMLBeans view of one schema simple type whose values are XML Schema signed
 * bytes, -128 to 127. The static Factory, bound to the shared compiled type system, produces
 * instances. They support the generic XmlObject operations for querying, cursors, serialization,
 * copying and validation. They also read and write the value through numeric accessors from byte
 * up to BigDecimal, all of which carry the same number.
 */
package org.openxmlformats.schemas.drawingml.x2006.chart;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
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

public interface STOverlapByte extends XmlByte {
    /**
     * Declared before type because type's initializer uses Factory and interface fields initialize
     * top to bottom; reversing them leaves Factory null there.
     */
    SimpleTypeFactory<STOverlapByte> Factory = new SimpleTypeFactory<>(TypeSystemHolder.typeSystem, "stoverlapbyte2427type");
	/**
	 * Single SchemaType for this interface, resolved from the factory at interface initialization.
	 */
	SchemaType type = STOverlapByte.Factory.getType();
/**
 * Equality is by numeric value, so lexical forms such as -05 and -5 are equal; valueHashCode must
 * agree.
 */
@Override	boolean valueEquals(XmlObject obj);
@Override	int valueHashCode();
@Override	int compareTo(Object obj);
	/**
	 * Reports not-comparable as a result rather than throwing as compareTo can.
	 */
	int compareValue(XmlObject obj);
@Override	SchemaType schemaType();
@Override	XmlObject[] selectPath(String path);
	XmlObject[] execQuery(String query);
	XmlObject[] selectPath(String path, XmlOptions options);
	XmlObject[] execQuery(String query, XmlOptions options);
	/**
	 * The returned object is the one to keep using after the type change.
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
	 * Checks the value against this type's facets; the options overload can report errors to a
	 * listener.
	 */
	boolean validate();
	boolean validate(XmlOptions options);
	XmlObject copy();
	XmlObject copy(XmlOptions options);
@Override	XmlObject set(XmlObject srcObj);
    /**
     * The signed byte range matches Java's byte exactly, so getByteValue loses nothing; -100 comes
     * back as -100.
     */
    byte getByteValue();
    void setByteValue(byte targetByte);
    short getShortValue();
    void setShortValue(short targetShort);
    /**
     * Wider getters return the same number widened, e.g. -100 from getIntValue is still -100.
     */
    int getIntValue();
    void setIntValue(int targetInt);
    long getLongValue();
    void setLongValue(long targetLong);
    BigInteger getBigIntegerValue();
    void setBigIntegerValue(BigInteger targetBigInteger);
    BigDecimal getBigDecimalValue();
    void setBigDecimalValue(BigDecimal targetBigDecimal);
    @Override
    java.lang.String getStringValue();
    void setStringValue(java.lang.String targetString);
    @Override
    boolean isNil();
    /**
     * Marks the element xsi:nil, after which isNil is true and there is no number to read.
     */
    void setNil();

}
