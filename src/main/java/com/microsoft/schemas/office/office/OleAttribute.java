/*
 * Declares the typed XmlBeans view of a document type that carries one ole value of type
 * STTrueFalseBlank. The Factory field binds this interface to a schema type in the shared
 * TypeSystemHolder type system, and the type field holds that SchemaType for callers. The ole
 * accessors read, test, write and remove the value. The other declarations restate XmlObject
 * operations for validating, serialising, querying and copying, all carried out by the
 * implementing object.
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
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface OleAttribute extends XmlObject {
    /**
     * Interface fields are implicitly static and final, so Factory is built once when the
     * interface is initialised. It resolves its schema type by the internal name string from
     * TypeSystemHolder.typeSystem, and it must stay above type, which reads from it during that
     * same initialisation.
     */
    DocumentFactory<OleAttribute> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "olea4dbattrtypetype");
    /**
     * Holds the SchemaType the factory resolved, so comparing an instance's schemaType() with it
     * tells whether the object is of this type.
     */
    public static final SchemaType type = OleAttribute.Factory.getType();

    /**
     * Returns the plain enumeration constant; xgetOle returns the schema-typed XmlObject wrapper
     * for the same value.
     */
    public abstract STTrueFalseBlank.Enum getOle();

    public abstract STTrueFalseBlank xgetOle();

    /**
     * Lets callers tell an absent value from a present one before they read it.
     */
    public abstract boolean isSetOle();

    public abstract void setOle(STTrueFalseBlank.Enum ole);

    /**
     * Takes the schema-typed wrapper, where setOle takes the enumeration constant.
     */
    public abstract void xsetOle(STTrueFalseBlank ole);

    public abstract void unsetOle();

    /**
     * Checks the object against its schema type; the overload with options lets callers pass
     * validation settings through XmlOptions.
     */
    public abstract boolean validate();

    public abstract boolean validate(XmlOptions options);

    /**
     * From here on the declarations repeat XmlObject's contract for text, stream, DOM and StAX
     * output, with no behaviour added by this interface.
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
     * The result is typed as XmlObject, so callers must cast it to the interface of the new type.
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
     * Each save overload writes the same content to a different sink, and the file, stream and
     * writer forms report failures as IOException.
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
     * These lookups return untyped XmlObject results, so they must be cast before typed accessors
     * can be used.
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
     * valueEquals and valueHashCode compare by value, so an override of one needs a matching
     * override of the other.
     */
    @Override
    public abstract boolean valueEquals(XmlObject obj);

    @Override
    public abstract int valueHashCode();
}
