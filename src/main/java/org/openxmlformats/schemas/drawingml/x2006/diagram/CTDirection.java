/*
 * Declares the XMLBeans view of an element with a single optional val whose values come from the
 * STDirection enumeration. The value is read and written either as an STDirection.Enum constant or
 * as an STDirection wrapper object, and it can be tested for and removed. Instances come from the
 * static Factory, whose SchemaType is exposed as type.
 */
package org.openxmlformats.schemas.drawingml.x2006.diagram;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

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

public interface CTDirection extends XmlObject {
    /**
     * Binds this interface to its schema type in the shared type system by internal type name;
     * objects parsed or created through this factory implement CTDirection.
     */
    DocumentFactory<CTDirection> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "ctdirection387ctype");
    /**
     * Must stay declared after Factory, because interface fields initialize in textual order and
     * Factory would otherwise still be null here.
     */
    SchemaType type = Factory.getType();

    /**
     * getVal returns an enum constant, while xgetVal returns the STDirection wrapper object for
     * the same value.
     */
    org.openxmlformats.schemas.drawingml.x2006.diagram.STDirection.Enum getVal();

    org.openxmlformats.schemas.drawingml.x2006.diagram.STDirection xgetVal();

    /**
     * val is optional: isSetVal reports whether it is present and unsetVal removes it, so read
     * isSetVal before relying on getVal.
     */
    boolean isSetVal();

    void setVal(org.openxmlformats.schemas.drawingml.x2006.diagram.STDirection.Enum val);

    void xsetVal(org.openxmlformats.schemas.drawingml.x2006.diagram.STDirection val);

    void unsetVal();

    /**
     * From here on, the methods restate XmlObject members on this type and follow the XmlObject
     * contract.
     */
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

    void save(OutputStream stream) throws IOException;

    void save(OutputStream stream, XmlOptions options) throws IOException;

    void save(Writer writer) throws IOException;

    void save(Writer writer, XmlOptions options) throws IOException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler) throws SAXException;

    void save(ContentHandler contentHandler, LexicalHandler lexicalHandler, XmlOptions options) throws SAXException;

    @Override
    SchemaType schemaType();

    XmlObject selectAttribute(String namespaceUri, String localName);

    XmlObject selectAttribute(QName name);

    XmlObject[] selectAttributes(QNameSet nameSet);

    XmlObject[] selectChildren(String namespaceUri, String localName);

    XmlObject[] selectChildren(QNameSet nameSet);

    XmlObject[] selectChildren(QName name);

    @Override
    XmlObject[] selectPath(String path);

    XmlObject[] selectPath(String path, XmlOptions options);

    @Override
    XmlObject set(XmlObject source);

    void setNil();

    XmlObject substitute(QName name, SchemaType newType);

    boolean validate();

    boolean validate(XmlOptions options);

    @Override
    boolean valueEquals(XmlObject obj);

    @Override
    int valueHashCode();

    String xmlText();

    @Override
    String xmlText(XmlOptions options);
}
