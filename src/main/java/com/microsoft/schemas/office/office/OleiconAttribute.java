/*
 * Declares the typed XmlBeans view of a document type holding one oleicon value of type
 * STTrueFalse. The Factory field ties the interface to a schema type in the TypeSystemHolder type
 * system, and the type field exposes the resolved SchemaType. Getters and setters come in plain
 * and x-prefixed pairs over that one value, plus isSet and unset for presence. The remaining
 * methods restate XmlObject operations that the implementing object supplies.
 */
package com.microsoft.schemas.office.office;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalse;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface OleiconAttribute extends XmlObject {
    /**
     * Being an interface field, Factory is implicitly static and final and is set up when the
     * interface initialises. Its lookup name string selects the schema type, and type below reads
     * from it, so the two declarations must keep this order.
     */
    DocumentFactory<OleiconAttribute> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "oleicon5dd4attrtypetype");
    /**
     * Holds the SchemaType from the factory, which callers can compare with schemaType() to check
     * an instance's type.
     */
    public static final SchemaType type = OleiconAttribute.Factory.getType();

    /**
     * Yields the STTrueFalse enumeration constant, while xgetOleicon yields the schema-typed
     * STTrueFalse object instead.
     */
    public abstract STTrueFalse.Enum getOleicon();

    public abstract STTrueFalse xgetOleicon();

    /**
     * Reports whether oleicon is present, which getOleicon alone cannot show.
     */
    public abstract boolean isSetOleicon();

    public abstract void setOleicon(STTrueFalse.Enum oleicon);

    /**
     * Accepts the schema-typed object, as opposed to setOleicon, which takes the enumeration
     * constant.
     */
    public abstract void xsetOleicon(STTrueFalse oleicon);

    /**
     * Removes the value, after which isSetOleicon reports it absent.
     */
    public abstract void unsetOleicon();

    /**
     * Validates against this type's schema; the XmlOptions form carries settings for the check.
     */
    public abstract boolean validate();

    public abstract boolean validate(XmlOptions options);

    /**
     * These and the following output methods mirror XmlObject's own signatures for text, stream,
     * DOM node and StAX reader forms.
     */
    public abstract String xmlText();

    @Override
    public abstract String xmlText(XmlOptions options);

    public abstract InputStream newInputStream();

    public abstract InputStream newInputStream(XmlOptions options);

    public abstract Reader newReader();

    public abstract Reader newReader(XmlOptions options);

    public abstract Node newDomNode();

    public abstract Node newDomNode(XmlOptions options);

    public abstract XMLStreamReader newXMLStreamReader();

    public abstract XMLStreamReader newXMLStreamReader(XmlOptions options);

    /**
     * Returns XmlObject, so the caller casts to the target type's interface.
     */
    public abstract XmlObject changeType(SchemaType newType);

    @Override
    public abstract int compareTo(Object obj);

    public abstract int compareValue(XmlObject obj);

    public abstract XmlObject copy();

    public abstract XmlObject copy(XmlOptions options);

    @Override
    public abstract XmlDocumentProperties documentProperties();

    public abstract void dump();

    public abstract XmlObject[] execQuery(String query);

    public abstract XmlObject[] execQuery(String query, XmlOptions options);

    @Override
    public abstract Node getDomNode();

    @Override
    public abstract boolean isImmutable();

    @Override
    public abstract boolean isNil();

    @Override
    public abstract Object monitor();

    @Override
    public abstract XmlCursor newCursor();

    /**
     * Overloads write to a file, stream, writer or SAX handlers. The SAX forms throw SAXException
     * rather than IOException.
     */
    public abstract void save(File file) throws IOException;

    public abstract void save(File file, XmlOptions options) throws IOException;

    public abstract void save(OutputStream stream) throws IOException;

    public abstract void save(OutputStream stream, XmlOptions options) throws IOException;

    public abstract void save(Writer writer) throws IOException;

    public abstract void save(Writer writer, XmlOptions options) throws IOException;

    public abstract void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    public abstract void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    public abstract SchemaType schemaType();

    /**
     * Selection methods return XmlObject or arrays of it, which need casting before typed use.
     */
    public abstract XmlObject selectAttribute(String namespaceUri, String localName);

    public abstract XmlObject selectAttribute(QName name);

    public abstract XmlObject[] selectAttributes(QNameSet names);

    public abstract XmlObject[] selectChildren(String namespaceUri, String localName);

    public abstract XmlObject[] selectChildren(QNameSet names);

    public abstract XmlObject[] selectChildren(QName name);

    @Override
    public abstract XmlObject[] selectPath(String path);

    public abstract XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    public abstract XmlObject set(XmlObject source);

    public abstract void setNil();

    public abstract XmlObject substitute(QName name, SchemaType newType);

    /**
     * Equality here is by value, and valueHashCode must agree with it for values that compare
     * equal.
     */
    @Override
    public abstract boolean valueEquals(XmlObject obj);

    @Override
    public abstract int valueHashCode();
}
