/*
 * Declares the typed XML view of an element that carries an unsigned 32-bit checksum and an
 * ordered, repeatable list of comment hyperlink children. Callers get instances through the
 * Factory, which parses or creates objects against a schema type from the shared type system. They
 * can then read or change the checksum either as a plain long or as its XML value, and edit the
 * hyperlinks by index. The remaining methods redeclare the general XmlObject operations for
 * copying, querying, validating and saving the same underlying XML.
 */
package com.microsoft.schemas.office.spreadsheetml.x2020.threadedcomments2;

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

/**
 * This is a complex type.
 */
public interface CTThreadedComments2Ext extends XmlObject {
	/**
	 * Binds parsing and creation to one schema type in the shared TypeSystemHolder type system, so
	 * every instance it returns is typed as this interface.
	 */
	DocumentFactory<CTThreadedComments2Ext> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctthreadedcomments2ext2d0ctype");



	/**
	 * Returned as a long because an XML unsignedInt can reach 4294967295, beyond the int maximum
	 * of 2147483647; the xget form exposes the raw XML value instead.
	 */
	long getChecksum();

	/**
	 * Gets (as xml) the "checksum" value
	 */
	XmlUnsignedInt xgetChecksum();

	/**
	 * Sets the "checksum" value
	 */
	void setChecksum(long checksum);

	/**
	 * Sets (as xml) the "checksum" value
	 */
	void xsetChecksum(XmlUnsignedInt checksum);

	/**
	 * Gets array of all "hyperlink" elements
	 */
	CTCommentHyperlink[] getHyperlinkArray();

	/**
	 * Gets ith "hyperlink" element
	 */
	CTCommentHyperlink getHyperlinkArray(int i);

	/**
	 * Gets a List of "hyperlink" elements
	 */
	List<CTCommentHyperlink> getHyperlinkList();

	/**
	 * Returns number of "hyperlink" element
	 */
	int sizeOfHyperlinkArray();

	/**
	 * Sets array of all "hyperlink" element
	 */
	void setHyperlinkArray(CTCommentHyperlink[] hyperlinkArray);

	/**
	 * Replaces the hyperlink at index i in place, so sizeOfHyperlinkArray stays the same; use
	 * insertNewHyperlink or addNewHyperlink to grow the list.
	 */
	void setHyperlinkArray(int i, CTCommentHyperlink hyperlink);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "hyperlink" element
	 */
	CTCommentHyperlink insertNewHyperlink(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "hyperlink" element
	 */
	CTCommentHyperlink addNewHyperlink();

	/**
	 * Removes the ith "hyperlink" element
	 */
	void removeHyperlink(int i);

	/**
	 * Initialised from Factory, which is declared earlier in this interface, so Factory already
	 * exists when this constant is set.
	 */
	SchemaType type = CTThreadedComments2Ext.Factory.getType();

	XmlObject changeType(SchemaType newType);

	@Override
	int compareTo(Object obj);

	int compareValue(XmlObject obj);

	/**
	 * Makes an independent copy of this XML value, so later edits to one do not show in the other.
	 */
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

	void save(OutputStream out) throws IOException;

	void save(OutputStream out, XmlOptions options) throws IOException;

	void save(Writer writer) throws IOException;

	void save(Writer writer, XmlOptions options) throws IOException;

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

	XmlObject substitute(QName name, SchemaType substitutionType);

	/**
	 * Returns true only when the content satisfies the schema type reported by schemaType,
	 * including the checksum and hyperlink children.
	 */
	boolean validate();

	boolean validate(XmlOptions options);

	@Override
	boolean valueEquals(XmlObject obj);

	@Override
	int valueHashCode();

	String xmlText();

	/**
	 * Serialises this value as XML text, shaped by the given options.
	 */
	@Override
	String xmlText(XmlOptions options);
}
