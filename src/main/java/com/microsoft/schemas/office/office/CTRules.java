/*
 * Gives a typed XMLBeans view of a schema type made of an ordered, repeatable list of CTR children
 * and an ext attribute that can be absent. The CTR children are handled by position through the
 * add, insert, get, set, remove and size methods, or as a whole array or List. Factory resolves
 * the type from the shared type system, and the other methods restate the generic XmlObject
 * operations.
 */
package com.microsoft.schemas.office.office;

import com.microsoft.schemas.vml.STExt;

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

public interface CTRules extends XmlObject {
	/**
	 * Keep Factory ahead of type: interface fields initialize in textual order, and type is read
	 * from Factory.
	 */
	DocumentFactory<CTRules> Factory = new DocumentFactory<>(
			TypeSystemHolder.typeSystem, "ctrulesf8b0type");
	SchemaType type = CTRules.Factory.getType();

	/**
	 * addNewR returns a new CTR child placed after the existing ones, while insertNewR puts one at
	 * a chosen position instead.
	 */
	CTR addNewR();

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

	STExt.Enum getExt();

	/**
	 * Positions count only the CTR children, so valid indexes run from 0 to sizeOfRArray minus
	 * one. With three children, getRArray(2) returns the last one.
	 */
	CTR getRArray(int index);

	CTR[] getRArray();

	List<CTR> getRList();

	CTR insertNewR(int index);

	@Override
	boolean isImmutable();

	@Override
	boolean isNil();

	boolean isSetExt();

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

	/**
	 * Each CTR after the removed one moves one index lower, so remove several by going from the
	 * highest index down.
	 */
	void removeR(int index);

	void save(File file) throws IOException;

	void save(File file, XmlOptions options) throws IOException;

	void save(OutputStream stream) throws IOException;

	void save(OutputStream stream, XmlOptions options) throws IOException;

	void save(Writer writer) throws IOException;

	void save(Writer writer, XmlOptions options) throws IOException;

	void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

	void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

	@Override
	SchemaType schemaType();

	XmlObject selectAttribute(java.lang.String ns, java.lang.String attrname);

	XmlObject selectAttribute(QName attrName);

	XmlObject[] selectAttributes(QNameSet attrNames);

	XmlObject[] selectChildren(java.lang.String ns, java.lang.String attrname);

	XmlObject[] selectChildren(QNameSet elementNames);

	XmlObject[] selectChildren(QName elementName);

	@Override
	XmlObject[] selectPath(java.lang.String path);

	XmlObject[] selectPath(java.lang.String path, XmlOptions options);

	@Override
	XmlObject set(XmlObject obj);

	void setExt(STExt.Enum ext);

	void setNil();

	void setRArray(int index, CTR r);

	/**
	 * The array form replaces every CTR child at once, while the indexed form overwrites just one
	 * position.
	 */
	void setRArray(CTR[] rArray);

	int sizeOfRArray();

	XmlObject substitute(QName substitutedName, SchemaType type);

	void unsetExt();

	boolean validate();

	boolean validate(XmlOptions options);

	@Override
	boolean valueEquals(XmlObject obj);

	@Override
	int valueHashCode();

	STExt xgetExt();

	String xmlText();

	@Override
	String xmlText(XmlOptions options);

	void xsetExt(STExt ext);
}
