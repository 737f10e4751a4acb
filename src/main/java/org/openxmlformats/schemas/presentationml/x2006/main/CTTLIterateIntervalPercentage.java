/*
 * Declares the XMLBeans binding for CTTLIterateIntervalPercentage, a type that carries a single
 * val value constrained by the drawingml STPositivePercentage type. Instances come from Factory,
 * and the type field holds the SchemaType that Factory resolves. The other members re-declare the
 * generic XmlObject operations. val is exposed twice: as an untyped Object through getVal/setVal,
 * and as an STPositivePercentage wrapper through xgetVal/xsetVal.
 */
package org.openxmlformats.schemas.presentationml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDocumentProperties;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.openxmlformats.schemas.drawingml.x2006.main.STPositivePercentage;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface CTTLIterateIntervalPercentage extends XmlObject {
    /**
     * The string must name a schema type compiled into TypeSystemHolder.typeSystem, because the
     * factory looks up its SchemaType by that name.
     */
    DocumentFactory<CTTLIterateIntervalPercentage> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "cttliterateintervalpercentage9dcetype");
    /**
     * This field depends on Factory already being initialized, which holds only because Factory is
     * declared above it; reversing the two lines would leave Factory null when this line runs.
     */
    SchemaType type = CTTLIterateIntervalPercentage.Factory.getType();

    XmlObject changeType(SchemaType newType);

    @Override
    int compareTo(Object obj);

    int compareValue(XmlObject xmlObject);

    XmlObject copy();

    XmlObject copy(XmlOptions xmlOptions);

    @Override
    XmlDocumentProperties documentProperties();

    void dump();

    XmlObject[] execQuery(String str);

    XmlObject[] execQuery(String str, XmlOptions xmlOptions);

    @Override
    Node getDomNode();

    /**
     * The return type is Object, so callers must check the runtime type before casting. Likewise,
     * setVal accepts any Object, so the compiler cannot reject a value that STPositivePercentage
     * does not allow.
     */
    Object getVal();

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

    @Override
    XmlObject set(XmlObject xmlObject);

    void setNil();

    void setVal(Object obj);

    XmlObject substitute(QName qName, SchemaType schemaType);

    /**
     * Checks this instance against its schema type. This is where an unsuitable val passed through
     * setVal can be detected.
     */
    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    @Override
    boolean valueEquals(XmlObject xmlObject);

    @Override
    int valueHashCode();

    /**
     * Gives the schema-typed view of val, which avoids the casts that getVal needs.
     */
    STPositivePercentage xgetVal();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);

    /**
     * Takes the value already wrapped in its schema type, unlike setVal, which accepts any Object.
     */
    void xsetVal(STPositivePercentage sTPositivePercentage);
}
