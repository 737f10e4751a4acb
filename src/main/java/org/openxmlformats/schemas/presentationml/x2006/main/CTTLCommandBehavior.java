/*
 * Declares the XMLBeans binding for the CTTLCommandBehavior schema type. It has a cBhvr child
 * reached through getCBhvr, setCBhvr and addNewCBhvr, and optional cmd and type attributes.
 * Callers create or parse instances through Factory, and the type field holds the SchemaType that
 * Factory resolves. The remaining members re-declare the generic XmlObject operations on this
 * interface. For each attribute, the get/set pair works with plain Java values, while the
 * xget/xset pair works with schema-typed XmlObject wrappers.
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
import org.apache.xmlbeans.XmlString;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.w3c.dom.Node;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

import javax.xml.stream.XMLStreamReader;

public interface CTTLCommandBehavior extends XmlObject {
    /**
     * The string names a compiled schema type inside TypeSystemHolder.typeSystem, and the factory
     * resolves its SchemaType from it, so the name must match an entry there.
     */
    DocumentFactory<CTTLCommandBehavior> Factory = new DocumentFactory<>(TypeSystemHolder.typeSystem, "cttlcommandbehavior902atype");
    /**
     * This field reads from Factory, so it depends on Factory being initialized first. Interface
     * fields initialize in textual order; if these two lines were swapped, this line would call
     * getType on a null Factory and class initialization would fail.
     */
    SchemaType type = CTTLCommandBehavior.Factory.getType();

    /**
     * Creates a fresh cBhvr child, attaches it, and returns it for the caller to fill in. setCBhvr
     * differs in that it takes an object the caller has already built.
     */
    CTTLCommonBehaviorData addNewCBhvr();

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

    CTTLCommonBehaviorData getCBhvr();

    String getCmd();

    @Override
    Node getDomNode();

    /**
     * Returns the type attribute as an STTLCommandType enum constant. Don't confuse it with the
     * static type field above, which holds the SchemaType of this interface itself.
     */
    STTLCommandType.Enum getType();

    @Override
    boolean isImmutable();

    @Override
    boolean isNil();

    /**
     * isSetCmd and isSetType report whether the optional attribute is present, so callers can tell
     * an absent attribute from one that was written. unsetCmd and unsetType remove the attribute
     * again.
     */
    boolean isSetCmd();

    boolean isSetType();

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

    void setCBhvr(CTTLCommonBehaviorData cTTLCommonBehaviorData);

    void setCmd(String str);

    void setNil();

    void setType(STTLCommandType.Enum commandType);

    XmlObject substitute(QName qName, SchemaType schemaType);

    void unsetCmd();

    void unsetType();

    boolean validate();

    boolean validate(XmlOptions xmlOptions);

    @Override
    boolean valueEquals(XmlObject xmlObject);

    @Override
    int valueHashCode();

    /**
     * Returns the cmd attribute as an XmlString wrapper instead of a Java String, so callers can
     * inspect or validate it in schema terms.
     */
    XmlString xgetCmd();

    STTLCommandType xgetType();

    String xmlText();

    @Override
    String xmlText(XmlOptions xmlOptions);

    void xsetCmd(XmlString xmlString);

    void xsetType(STTLCommandType sTTLCommandType);
}
