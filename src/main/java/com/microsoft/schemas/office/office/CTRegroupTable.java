/*
 * Gives a typed XMLBeans view of a schema type that holds an ordered, repeatable list of CTEntry
 * children plus an ext attribute that can be absent. Entries are reached by position through the
 * get, set, insert, remove and size methods, or all at once as an array or a List. Factory
 * resolves the type from the shared type system, and the other methods repeat the generic
 * XmlObject operations.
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

public interface CTRegroupTable extends XmlObject {
	/**
	 * The type field below reads Factory, so Factory must stay declared first, because interface
	 * fields initialize in textual order.
	 */
	DocumentFactory<CTRegroupTable> Factory = new DocumentFactory<>(
			TypeSystemHolder.typeSystem, "ctregrouptable0565type");
	SchemaType type = CTRegroupTable.Factory.getType();

	/**
	 * addNewEntry appends a fresh entry after the existing ones and returns it for filling in.
	 * insertNewEntry places a new entry at a given position instead.
	 */
	CTEntry addNewEntry();

	XmlObject changeType(SchemaType newType);

	@Override
	int compareTo(Object obj);

	int compareValue(XmlObject obj);

	XmlObject copy();

	XmlObject copy(XmlOptions options);

	@Override
	XmlDocumentProperties documentProperties();

	void dump();

	XmlObject[] execQuery(java.lang.String query);

	XmlObject[] execQuery(java.lang.String query, XmlOptions options);

	@Override
	Node getDomNode();

	/**
	 * Indexes count only the entry children, from 0 up to sizeOfEntryArray minus one. The
	 * no-argument getEntryArray returns all entries as an array, and getEntryList gives them as a
	 * List.
	 */
	CTEntry getEntryArray(int index);

	CTEntry[] getEntryArray();

	List<CTEntry> getEntryList();

	STExt.Enum getExt();

	CTEntry insertNewEntry(int index);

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
	 * After removeEntry, each later entry sits one index lower. A loop that removes several
	 * entries should therefore run from the highest index down.
	 */
	void removeEntry(int index);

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

	void setEntryArray(int index, CTEntry entry);

	/**
	 * This form replaces the whole entry list with the given entries, while the indexed form
	 * replaces only the entry at that position.
	 */
	void setEntryArray(CTEntry[] entryArray);

	void setExt(STExt.Enum ext);

	void setNil();

	int sizeOfEntryArray();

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
