/*
 * Gives a typed XMLBeans view of a schema type whose own content is two attributes, ext and type,
 * and either can be absent, since both have isSet and unset methods. Callers get instances through
 * Factory, which resolves the type from the shared type system, and the static type field then
 * holds that SchemaType. The other methods restate the generic XmlObject operations for copying,
 * querying, validating and saving the node.
 */
package com.microsoft.schemas.office.office;

import com.microsoft.schemas.vml.STExt;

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
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;
import javax.xml.namespace.QName;

public interface CTFill extends XmlObject {
	/**
	 * Factory looks the schema type up by name in TypeSystemHolder.typeSystem. It must stay
	 * declared before type, because interface fields initialize in textual order and type reads
	 * Factory.
	 */
	DocumentFactory<CTFill> Factory = new DocumentFactory<>(
			TypeSystemHolder.typeSystem, "ctfill63e6type");
	/**
	 * This static field holds the SchemaType of the whole node. It is unrelated to the type
	 * attribute that getType and setType handle.
	 */
	SchemaType type = CTFill.Factory.getType();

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

	/**
	 * getExt returns the attribute as an enum constant, while xgetExt returns it as an STExt XML
	 * value. Check isSetExt first to tell an absent attribute apart from a present one.
	 */
	STExt.Enum getExt();

	STFillType.Enum getType();

	@Override
	boolean isImmutable();

	@Override
	boolean isNil();

	boolean isSetExt();

	boolean isSetType();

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

	/**
	 * setType and xsetType write the same attribute, one from an enum constant and one from an
	 * STFillType XML value. unsetType removes the attribute, after which isSetType reports false.
	 */
	void setType(STFillType.Enum fillType);

	XmlObject substitute(QName substitutedName, SchemaType type);

	void unsetExt();

	void unsetType();

	boolean validate();

	boolean validate(XmlOptions options);

	@Override
	boolean valueEquals(XmlObject obj);

	@Override
	int valueHashCode();

	STExt xgetExt();

	STFillType xgetType();

	String xmlText();

	@Override
	String xmlText(XmlOptions options);

	void xsetExt(STExt ext);

	void xsetType(STFillType fillType);
}
